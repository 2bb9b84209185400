/*
 * Shows a paged feed of news videos in a RecyclerView with pull-to-refresh and load-more, and
 * keeps one tracked player in step with the screen. Pages are requested from the presenter as
 * (offset, 20); getNewsVideoSuccess replaces the list when the offset is 0 and appends otherwise,
 * and requestEnd closes the round. Scrolling down near the end starts an automatic load, while
 * rows that scroll away or leave the window have their players released. mCurrentPosition names
 * the player that lifecycle, visibility and rotation callbacks pause or resume. Opening the
 * comment page sets mIsVideoComment until onStop, and EventBus events from other screens update
 * like, comment and share counts.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortevik.library.widget.TopLayoutManager;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.NewsVideoAdapter;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerHomeVideoComponent;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.event.BaseEvent;
import com.velridor.tsyt.event.UpdateCommentSum;
import com.velridor.tsyt.event.UpdateShareNumEvent;
import com.velridor.tsyt.event.UpdateVideo;
import com.velridor.tsyt.event.UpdateZanNum;
import com.velridor.tsyt.interfaces.OnCallBackInfoCompleted;
import com.velridor.tsyt.mvp.contract.HomeVideoContract;
import com.velridor.tsyt.mvp.presenter.HomeVideoPresenter;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.mvp.ui.activity.VideoCommentActivity;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;
import com.velridor.tsyt.utils.video.SwitchUtil;
import com.velridor.tsyt.view.player.SwitchVideo;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.kdou.gsyplayer.GSYVideoManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 新闻视频
 */
public class HomeVideoFragment extends MvpLazyFragment<HomeVideoPresenter> implements HomeVideoContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_video)
    RecyclerView mRvVideo;
    /**
     * Offset of the latest request; getNewsVideoSuccess treats 0 as a refresh that replaces the
     * list, and any other value as a page to append.
     */
    private int mOffset;
    /**
     * Page size; a reply with fewer items than this marks the last page.
     */
    private int mLength = 20;
    private List<NewsVideo> mNewsVideos;
    private NewsVideoAdapter mNewsVideoAdapter;
    /**
     * Set by onScrolled: true after a downward move and false after an upward one, so automatic
     * loading only fires after scrolling toward the end.
     */
    private boolean mAutoLoadMore;
    //自动加载请求进行中
    private boolean mLoading;
    //最后一页已加载
    private boolean mNoMoreData;
    private TopLayoutManager mTopLayoutManager;
    //视频高度
    private int mVideoHeight;
    private MainActivity mMainActivity;
    //当前哪个位置的视频正在播放
    private int mCurrentPosition = 0;
    private ShareDialogFragment mShareDialogFragment;
    /**
     * Set when the comment page is opened and cleared in onStop, so the onPause in between leaves
     * the player running.
     */
    private boolean mIsVideoComment;

    public static HomeVideoFragment newInstance() {
        return new HomeVideoFragment();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(false,0.2f).init();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_video, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a MainActivity, otherwise this cast throws ClassCastException;
        // getCurrentPage and overridePendingTransition are called on it later.
        mMainActivity = (MainActivity) context;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mVideoHeight = ScreenUtils.getScreenWidth() * 9 / 16;
        mNewsVideos = new ArrayList<>();
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mNewsVideoAdapter = new NewsVideoAdapter(mNewsVideos);
        mTopLayoutManager = new TopLayoutManager(mContext);
        mRvVideo.setLayoutManager(mTopLayoutManager);
        mRvVideo.setAdapter(mNewsVideoAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the latest share dialog, if one has been created.
        if (mShareDialogFragment != null) {
            mShareDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void lazyLoadData() {
        // Listeners are attached before the first request, so auto-load and release logic are in
        // place when the first page arrives.
        videoScrollListener();
        initStateView();
        mOffset = 0;
        if (mPresenter != null) {
            // The reply arrives in getNewsVideoSuccess, followed by requestEnd.
            mPresenter.getNewsVideos(mOffset, mLength, "");
        }
    }

    private void videoScrollListener() {
        mNewsVideoAdapter.setOnPlayStatusListener(new NewsVideoAdapter.OnPlayStatusListener() {
            @Override
            public void onPlayComplete(int position) {
                // All players are released only when a next item exists; for 5 items, finishing
                // position 3 releases (5 > 4) but finishing position 4 does not.
                if (mNewsVideos.size() > position + 1) {
                    GSYVideoManager.releaseAllVideos();
                }
            }

            @Override
            public void startPlay(int position) {
                // The recorded position is what onPause, onResume and the visibility callbacks
                // look up with getViewByPosition.
                if (position != mCurrentPosition) {
                    mCurrentPosition = position;
                }
            }

            @Override
            public void onClickComment(NewsVideo newsVideo, int position) {
                // Returns null when the row is not laid out, and then the tap does nothing.
                BaseViewHolder holder = (BaseViewHolder) mRvVideo.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    SwitchVideo videoView = holder.getView(R.id.video_player);
                    if (videoView != null) {
                        mCurrentPosition = position;
                        Intent intent = new Intent(mContext, VideoCommentActivity.class);
                        int currentState = videoView.getCurrentState();
                        // A paused player is resumed first, so the state saved below and sent
                        // as playStatus is the resumed one.
                        if (currentState != SwitchVideo.CURRENT_STATE_PLAYING) {
                            if (currentState == SwitchVideo.CURRENT_STATE_PAUSE) {
                                videoView.onVideoResume();
                            }
                        }
                        //保存播放进度，评论页从当前位置继续播放
                        SwitchUtil.savePlayState(videoView);
                        // Makes this player the manager's last listener before the comment page
                        // starts.
                        videoView.getGSYVideoManager().setLastListener(videoView);
                        intent.putExtra("video", (Parcelable) mNewsVideos.get(position));
                        intent.putExtra("from", "video_list");
                        intent.putExtra("playStatus", videoView.getCurrentState());
                        // Set before startActivity so the onPause that follows skips pausing.
                        mIsVideoComment = true;
                        startActivity(intent);
                        // Called right after startActivity so the slide animation applies to this
                        // transition.
                        mMainActivity.overridePendingTransition(R.anim.act_right_in, R.anim.act_left_out);
                    }
                }
            }

            @Override
            public void onClickLike(NewsVideo newsVideo, int position) {
                if (mPresenter != null) {
                    mPresenter.likeArticle(newsVideo.getId(), position);
                }
            }

            @Override
            public void onShareTo(NewsVideo newsVideo, int position) {
                // Sharing needs a logged-in user; otherwise the login screen opens and no dialog
                // is shown.
                if (!GlobalUserInfo.getInstance().isLogin()) {
                    Intent intent = new Intent(mContext, PhoneLoginActivity.class);
                    startActivity(intent);
                    return;
                }
                showShareDialog(newsVideo,position);
            }
        });
        mRvVideo.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // A row leaving the window releases its player, so a recycled row does not carry
                // on playback.
                SwitchVideo videoView = view.findViewById(R.id.video_player);
                if (videoView != null) {
                    videoView.release();
                }
            }
        });
        mRvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated in onScrolled and read later by onScrollStateChanged and releasePlayVideo.
            int firstVisibleItem;
            int lastVisibleItem;
            int visibleCount;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads once the view settles with fewer than 10 items after the last visible
                    // one: with 20 items, last visible 12 gives 8 and loads, last visible 9 gives
                    // 11 and does not. mLoading blocks repeats until requestEnd.
                    if (mAutoLoadMore && !mLoading && !mNoMoreData && mNewsVideos.size() - lastVisibleItem < 10) {
                        if (mPresenter != null) {
                            mLoading = true;
                            // The next page starts after the items already shown; with 20 loaded,
                            // the offset becomes 20.
                            mOffset = mNewsVideoAdapter.getItemCount();
                            mPresenter.getNewsVideos(mOffset, mLength, "");
                        }

                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = mTopLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mTopLayoutManager.findLastVisibleItemPosition();
                visibleCount = lastVisibleItem - firstVisibleItem;//可见数量
                if (dy < 0) {//向上滑动
                    mAutoLoadMore = false;
                } else if (dy != 0) {//向下
                    mAutoLoadMore = true;
                    // Only downward moves check for players to release.
                    releasePlayVideo(mRvVideo);
                }
                LogUtils.wTag("滚动距离", dy + "       ");
            }

            /**
             * 释放播放中的视频
             * @param recyclerView
             */
            private synchronized void releasePlayVideo(RecyclerView recyclerView) {
                // Walks the first visibleCount children currently attached, in screen order.
                for (int i = 0; i < visibleCount; i++) {
                    View view = recyclerView.getChildAt(i);//getChildAt 是获取显示在界面的View
                    if (view != null) {
                        SwitchVideo videoView = view.findViewById(R.id.video_player);
                        if (videoView != null) {
                            Rect currentRect = new Rect();
                            videoView.getLocalVisibleRect(currentRect);
                            LogUtils.wTag("距离==", i + "           " + currentRect.top + "   " + currentRect.bottom + "    " + mVideoHeight);
                            // A player whose visible rect has top and bottom both at or below 0 is
                            // taken as scrolled off the top. Only a playing, preparing or
                            // buffering one is released, and the loop stops at the first such
                            // player either way.
                            if (currentRect.top <= 0&&currentRect.bottom<=0) {
                                int currentState = videoView.getCurrentState();
                                if (currentState == SwitchVideo.CURRENT_STATE_PLAYING ||
                                        currentState == SwitchVideo.CURRENT_STATE_PREPAREING ||
                                        currentState == SwitchVideo.CURRENT_STATE_PLAYING_BUFFERING_START) {
                                    videoView.release();
                                }
                                break;
                            }
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // While the comment page is being opened, the player is left running.
        if (!mIsVideoComment) {
            SwitchVideo videoView = mNewsVideoAdapter.getViewByPosition(mRvVideo, mCurrentPosition, R.id.video_player);
            if (videoView != null) {
                videoView.onVideoPause();
            }
        }
    }

    @Override
    public void onStop() {
        // Before Android O, a comment page on top is told to refreshVideo when this fragment
        // stops.
        if (mIsVideoComment && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Activity topActivity = AppManager.getAppManager().getTopActivity();
            if (topActivity instanceof VideoCommentActivity) {
                ((VideoCommentActivity) topActivity).refreshVideo();
            }
        }
        // Reset here so later pauses pause the player again.
        mIsVideoComment = false;
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        backListener();
        // Holds the visibility hint, so true here means the fragment is marked visible.
        boolean hidden = getUserVisibleHint();
        Activity previousActivity = AppManager.getAppManager().getPreviousActivity();
        // Resumes only when data is loaded, the home page is current, the fragment is visible, and
        // the previous activity is not the comment page.
        if (isDataLoaded && mMainActivity.getCurrentPage() == MainActivity.FRAGMENT_HOME && hidden&&(!(previousActivity instanceof VideoCommentActivity))) {
            SwitchVideo videoView = mNewsVideoAdapter.getViewByPosition(mRvVideo, mCurrentPosition, R.id.video_player);
            if (videoView != null) {
                videoView.onVideoResume();
            }
        }
    }

    /**
     * 监听后退
     */
    private void backListener() {
        View rootView = getView();
        if (rootView==null){
            return;
        }
        // The root must take focus in touch mode for its key listener to receive the back key.
        Objects.requireNonNull(rootView).setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                // The adapter's result decides whether the back press is consumed; other keys and
                // key-ups pass through with false.
                return mNewsVideoAdapter.onKeyDown();
            }
            return false;
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing to pause or resume before the first page has loaded.
        if (!isDataLoaded) {
            return;
        }
        LogUtils.wTag("隐藏状态", hidden + "");
        // Resumes only when the fragment is both marked visible and not hidden; any other
        // combination pauses the tracked player.
        if (getUserVisibleHint() && !hidden) {
            backListener();
            SwitchVideo videoView = mNewsVideoAdapter.getViewByPosition(mRvVideo, mCurrentPosition, R.id.video_player);
            if (videoView != null) {
                videoView.onVideoResume();
            }
        } else {
            SwitchVideo videoView = mNewsVideoAdapter.getViewByPosition(mRvVideo, mCurrentPosition, R.id.video_player);
            if (videoView != null) {
                videoView.onVideoPause();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isDataLoaded) {
            return;
        }
        LogUtils.wTag("隐藏状态2", isVisibleToUser + "");
        Activity topActivity = AppManager.getAppManager().getTopActivity();
        // With MainActivity on top the player follows visibility. When another activity is on top,
        // the back listener is re-registered, and the player is paused if the previous activity is
        // the comment page.
        if (topActivity instanceof MainActivity) {
            if (!isVisibleToUser) {
                SwitchVideo videoView = mNewsVideoAdapter.getViewByPosition(mRvVideo, mCurrentPosition, R.id.video_player);
                if (videoView != null) {
                    videoView.onVideoPause();
                }
            } else {
                backListener();
                SwitchVideo videoView = mNewsVideoAdapter.getViewByPosition(mRvVideo, mCurrentPosition, R.id.video_player);
                if (videoView != null) {
                    videoView.onVideoResume();
                }
            }
        } else {
            backListener();//由评论页面返回后继续播放监听
            Activity previousActivity = AppManager.getAppManager().getPreviousActivity();
            if (previousActivity instanceof VideoCommentActivity){
                SwitchVideo videoView = mNewsVideoAdapter.getViewByPosition(mRvVideo, mCurrentPosition, R.id.video_player);
                if (videoView != null) {
                    videoView.onVideoPause();
                }
            }

        }
    }

    /**
     * 更多icon
     *
     * @param video
     * @param position
     */
    private void showShareDialog(NewsVideo video, int position) {
        // A new dialog is created on each open and replaces the field, so onActivityResult reaches
        // the newest one.
        mShareDialogFragment = ShareDialogFragment.newInstance(video.getId(), "news_video");
        mShareDialogFragment.likeStatus = video.getLike_status();
        mShareDialogFragment.collectStatus = video.getUser_collect_status();

        mShareDialogFragment.froMoreIcon = true;
        mShareDialogFragment.setOnUploadShareSuccessCallBack(state -> {
            // The video is found again, since the list may have changed while the dialog was open.
            int index = mNewsVideos.indexOf(video);
            if (index >= 0) {
                mNewsVideos.get(index).setShare_str(state.getShare_sum());
                mNewsVideoAdapter.notifyItemChanged(index, "share");
            }
        });
        mShareDialogFragment.setOnCallBack(new OnCallBackInfoCompleted() {
            @Override
            public void clickZan() {
                if (mPresenter != null) {
                    // Uses the position captured when the dialog was opened.
                    mPresenter.likeArticle(video.getId(), position);
                }
                mShareDialogFragment.dismiss();
            }

            @Override
            public void collect() {
                if (mPresenter != null) {
                    mPresenter.collectArticle(video.getId(), position);
                    mShareDialogFragment.dismiss();
                }
            }
        });
        // Shown only if this dialog is neither added nor already showing.
        if (!mShareDialogFragment.isAdded() && !mShareDialogFragment.isShowing()) {
            mShareDialogFragment.show(getChildFragmentManager(), ShareDialogFragment.class.getSimpleName(), true);
        }
    }


    @Override
    public void getNewsVideoSuccess(List<NewsVideo> newsVideos) {
        // For example, a reply of 20 keeps loading enabled, while 13 items, or a null reply, marks
        // the end.
        mNoMoreData = newsVideos == null || newsVideos.size() < mLength;
        if (newsVideos == null || newsVideos.size() == 0) {
            // An empty first page shows the empty view; an empty later page only ends load-more.
            if (mOffset == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                mSimpleMultiStateView.showEmptyView("暂无视频");
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (mOffset == 0) {
                // A refresh replaces the whole list and redraws it.
                mNewsVideos.clear();
                mNewsVideos.addAll(newsVideos);
                mNewsVideoAdapter.notifyDataSetChanged();//刷新新内容
                if (mNewsVideos.size() == 0) {
                    mSimpleMultiStateView.showEmptyView("暂无视频");
                } else {
                    mSimpleMultiStateView.showContent();
                }
                if (newsVideos.size() < mLength) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                mNewsVideos.addAll(newsVideos);
                // The inserted range starts at the old size: 20 existing plus 20 new gives start
                // 20, count 20.
                mNewsVideoAdapter.notifyItemRangeInserted(mNewsVideos.size() - newsVideos.size(), newsVideos.size());
                if (newsVideos.size() < mLength) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mSimpleMultiStateView.showContent();
            }
        }
    }

    @Override
    public void requestEnd() {
        // Clears the auto-load guard and stops both refresh and load-more indicators, whatever the
        // request's outcome.
        mLoading = false;
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    @Override
    public void getLikeArticle(ChangeState changeState, int position) {
        // The position is the one passed to likeArticle, so the list is expected to still hold the
        // same item there.
        NewsVideo newsudioVideo = mNewsVideos.get(position);
        newsudioVideo.setLike_status(changeState.getUser_like_status());
        newsudioVideo.setZan_str(changeState.getNum());
        mNewsVideoAdapter.notifyItemChanged(position, "zan");
        // Other screens learn of the change through this event; Integer.valueOf throws
        // NumberFormatException if the like status is not numeric.
        EventBus.getDefault().post(new UpdateZanNum(changeState.getNum(), Integer.valueOf(changeState.getUser_like_status()), newsudioVideo.getId()));
    }

    @Override
    public void newsCollectSuccess(ChangeState changeState, int position) {
        mNewsVideos.get(position).setUser_collect_status(changeState.getUser_collect_status());
    }

    /**
     * 在其他Activity数据变化后的通知
     *
     * @param baseEvent
     */
    @Subscribe
    public void onEvent(BaseEvent baseEvent) {
        if (baseEvent == null) {
            return;
        }
        // Ids are compared as parsed integers, so a non-numeric id throws NumberFormatException.
        // Only the first matching item is updated, and then the loop stops.
        if (baseEvent instanceof UpdateZanNum) {//某一条的点赞状态变化
            UpdateZanNum updateZanNum = (UpdateZanNum) baseEvent;
            if (mNewsVideos.size() > 0) {
                for (int i = 0; i < mNewsVideos.size(); i++) {
                    NewsVideo newsVideo = mNewsVideos.get(i);
                    if (Integer.parseInt(newsVideo.getId()) == Integer.parseInt(updateZanNum.id)) {
                        newsVideo.setLike_status(updateZanNum.likeStatus + "");
                        newsVideo.setZan_str(updateZanNum.likeNums);
                        mNewsVideoAdapter.notifyItemChanged(i, "zan");
                        break;
                    }

                }
            }
        } else if (baseEvent instanceof UpdateCommentSum) {//评论数变化
            UpdateCommentSum updateCommentSum = (UpdateCommentSum) baseEvent;
            if (mNewsVideos.size() > 0) {
                for (int i = 0; i < mNewsVideos.size(); i++) {
                    NewsVideo newsVideo = mNewsVideos.get(i);
                    if (Integer.valueOf(newsVideo.getId()) == Integer.parseInt(updateCommentSum.id)) {
                        newsVideo.setComment_str(updateCommentSum.commentNum);
                        mNewsVideoAdapter.notifyItemChanged(i, "comment");
                        break;
                    }

                }
            }
        } else if (baseEvent instanceof UpdateShareNumEvent) {//分享数
            UpdateShareNumEvent updateShareNumEvent = (UpdateShareNumEvent) baseEvent;
            if (mNewsVideos.size() > 0) {
                for (int i = 0; i < mNewsVideos.size(); i++) {
                    NewsVideo newsVideo = mNewsVideos.get(i);
                    if (Integer.valueOf(newsVideo.getId()) == Integer.parseInt(updateShareNumEvent.id)) {
                        newsVideo.setShare_str(updateShareNumEvent.shareNum);
                        mNewsVideoAdapter.notifyItemChanged(i, "share");
                        break;
                    }

                }
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 上拉
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more continues from the number of items shown; with an empty list it ends at once
        // with no more data and sends no request.
        mOffset = mNewsVideoAdapter.getItemCount();
        if (mOffset == 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if (mPresenter != null) {
            mPresenter.getNewsVideos(mOffset, mLength, "");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Offset 0 makes getNewsVideoSuccess replace the list.
        mOffset = 0;
        if (mPresenter != null) {
            mPresenter.getNewsVideos(mOffset, mLength, "");
        }

    }

    /**
     * 视频横竖转变化
     *
     * @param updateVideo
     */
    @Subscribe
    public void updateVideo(UpdateVideo updateVideo) {
        if (isDataLoaded) {
            // Rotation events are handled only while the fragment is resumed and its data is
            // loaded.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                SwitchVideo videoView = mNewsVideoAdapter.getViewByPosition(mRvVideo, mCurrentPosition, R.id.video_player);
                if (videoView != null) {
                    // The tracked player gets SwitchUtil.clonePlayState and setSurfaceToPlay, then
                    // is paused and its rotation UI redone.
                    SwitchUtil.clonePlayState(videoView);
                    videoView.setSurfaceToPlay();
                    videoView.onVideoPause();
                    videoView.resolveRotateUI(true);
                }
            }
        }
    }
}
