/*
 * Shows a vertical list of news videos that starts with the video passed in the intent, pages more
 * in from the presenter, and auto-plays whichever row's player sits near the top when scrolling
 * stops. A first page is requested at offset 0 in initData. Later pages are requested at the
 * adapter's item count, either when the list nears its end on scroll idle or when the footer is
 * pulled. getNewsVideoSuccess appends each page and records whether paging is finished.
 * mCurrentPosition marks the row whose player the lifecycle methods pause, resume and release. It
 * also marks the row handed to VideoCommentActivity and taken back in updateVideo. EventBus events
 * and presenter callbacks keep the like, comment, share and collect values of the loaded items
 * current.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortevik.library.widget.TopLayoutManager;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.NewsVideoAdapter;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerPlayerListComponent;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.event.BaseEvent;
import com.velridor.tsyt.event.UpdateCommentSum;
import com.velridor.tsyt.event.UpdateShareNumEvent;
import com.velridor.tsyt.event.UpdateVideo;
import com.velridor.tsyt.event.UpdateZanNum;
import com.velridor.tsyt.interfaces.OnCallBackInfoCompleted;
import com.velridor.tsyt.mvp.contract.PlayerListContract;
import com.velridor.tsyt.mvp.presenter.PlayerListPresenter;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;
import com.velridor.tsyt.utils.video.SwitchUtil;
import com.velridor.tsyt.view.player.SwitchVideo;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.kdou.gsyplayer.GSYVideoManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 视屏播放详情
 */
public class PlayerListActivity extends MvpActivity<PlayerListPresenter> implements PlayerListContract.View
, OnLoadMoreListener {
    /**
     * Filled by ButterKnife from the views of the layout that initView names.
     */
    @BindView(R.id.refresh_layout) SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_video) RecyclerView mRvVideo;
    @BindView(R.id.c_title_view) ConstraintLayout mConstraintLayout;
    @BindView(R.id.tv_title) TextView mTvTitle;
    private NewsVideoAdapter mNewsVideoAdapter;
    /**
     * Given to the adapter when it is built; each later page is appended here and the adapter is
     * then told of the inserted range.
     */
    private List<NewsVideo> mNewsVideos;
    /**
     * Page size sent with every request; a returned page shorter than this ends paging.
     */
    private int mLength = 20;
    /**
     * Offset of the last page requested: 0 for the first request, then the adapter's item count at
     * the time of each later request.
     */
    private int mOffset;
    /**
     * Id of the intent's video as a string, sent with every page request; stays null when no video
     * extra was given.
     */
    private String mNewsId;
    /**
     * Adapter position of the row treated as current; set by startPlay, onPlayComplete and
     * onClickComment.
     */
    private int mCurrentPosition = 0;
    private TopLayoutManager mTopLayoutManager;
    /**
     * Expected player height at a 16:9 ratio of the screen width, e.g. 1080 wide gives 9720 / 16 =
     * 607 after integer division; visible rects are compared against it.
     */
    private int mVideoHeight;
    private ShareDialogFragment mShareDialogFragment;
    /**
     * Set when the comment screen is opened from a paused player, so updateVideo pauses it again
     * afterwards.
     */
    private boolean mCurrentIsPause;
    /**
     * True after a scroll with dy < 0 and false after one with dy > 0; picks the auto-play rule
     * and allows paging only after downward scrolls.
     */
    private boolean mAutoLoadMore;
    /**
     * True only while the user drags, so onScrolled auto-plays during a drag but not during a
     * fling.
     */
    private boolean mIsDragger;
    /**
     * True once a page shorter than mLength, or an empty page, has been received.
     */
    private boolean mNoMoreData;

    /**
     * Dark status bar icons over the light title bar, with 0.2f as ImmersionBar's status bar alpha
     * setting.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * Builds the Dagger component from the app component with this activity as the contract view,
     * then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPlayerListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * 更新视频
     */
    @Subscribe
    public void updateVideo(UpdateVideo updateVideo) {
        // Takes playback back from the comment screen into the current row's player. It copies the
        // saved play state back with clonePlayState, which mirrors savePlayState in
        // onClickComment. Then it points the player at its own surface and resumes rendering.
        // Nothing happens if that row has no bound view.
        SwitchVideo currentPlayer = (SwitchVideo) mNewsVideoAdapter.getViewByPosition(mRvVideo, mCurrentPosition, R.id.video_player);
        if (currentPlayer != null) {
            SwitchUtil.clonePlayState(currentPlayer);
            currentPlayer.setSurfaceToPlay();
            currentPlayer.getRenderProxy().onResume();
            // onClickComment resumed a paused player before leaving, so here it is paused again
            // and the flag cleared; only the first hand-back re-pauses.
            if (mCurrentIsPause) {
                mCurrentIsPause = false;
                currentPlayer.onVideoPause();
                currentPlayer.resolveRotateUI(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.wTag("生命" + this.getClass().getSimpleName(), "onResume");
        Activity previousActivity = AppManager.getAppManager().getPreviousActivity();
        // Coming back from VideoCommentActivity, the player is left as it is; in every other case
        // the current row's player resumes.
        if (!(previousActivity instanceof VideoCommentActivity)) {
            SwitchVideo currentPlayer = (SwitchVideo) mNewsVideoAdapter.getViewByPosition(mRvVideo, mCurrentPosition, R.id.video_player);
            if (currentPlayer != null) {
                currentPlayer.onVideoResume();
            }
        }
    }

    @Override
    protected void onStop() {
        // If the comment screen is now on top, the list player is not paused. On releases below
        // Android O, and only while something is playing, the comment screen is asked to refresh
        // its video instead.
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (!(activity instanceof VideoCommentActivity)) {
            SwitchVideo currentPlayer = (SwitchVideo) mNewsVideoAdapter.getViewByPosition(mRvVideo, mCurrentPosition, R.id.video_player);
            if (currentPlayer != null) {
                currentPlayer.onVideoPause();
            }
        } else {
            if (GSYVideoManager.instance().isPlaying() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                ((VideoCommentActivity) activity).refreshVideo();
            }
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mNewsVideoAdapter != null  && mRvVideo != null) {
            SwitchVideo playVideo = (SwitchVideo) mNewsVideoAdapter.getViewByPosition(mRvVideo, mCurrentPosition, R.id.video_player);
            if (playVideo != null) {
                playVideo.release();
            }
        }

        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 11dp top and bottom padding plus the status bar height on top, so the title bar content
        // sits below the status bar.
        mConstraintLayout.setPadding(0, SizeUtils.dp2px(11) + ImmersionBar.getStatusBarHeight(this), 0, SizeUtils.dp2px(11));
        //这里获取传过来的新闻id
        Intent intent = getIntent();
        // The passed video becomes item 0 and its id is sent with each page request; without it
        // the list starts empty.
        NewsVideo newsVideo = intent.getParcelableExtra("video");
        mNewsVideos = new ArrayList<>();
        if (newsVideo != null) {
            mNewsId = "" + newsVideo.getId();
            mNewsVideos.add(newsVideo);
        }
        mRefreshLayout.setOnLoadMoreListener(this);
        mNewsVideoAdapter = new NewsVideoAdapter(mNewsVideos);
        mTopLayoutManager = new TopLayoutManager(this);
        mRvVideo.setLayoutManager(mTopLayoutManager);
        mRvVideo.setHasFixedSize(true);
        mRvVideo.setAdapter(mNewsVideoAdapter);

        if (mPresenter != null) {
            // First page at offset 0; its items are appended after the intent's video, so with a
            // passed video the list then holds one more item than the page.
            mPresenter.getNewsVideos(mOffset, mLength, mNewsId);
        }
        mVideoHeight = ScreenUtils.getScreenWidth() * 9 / 16;
        // Posted so it runs after the RecyclerView has laid out its first child; the first row
        // then starts playing, and nothing plays if there is no child yet.
        mRvVideo.post(() -> {
            View firstChild = mRvVideo.getChildAt(0);
            if (firstChild != null) {
                SwitchVideo currentVideo = (SwitchVideo) firstChild.findViewById(R.id.video_player);
                currentVideo.startPlayLogic();
            }
        });
        initListener();
    }

    private void initListener() {
        findViewById(R.id.iv_back)
                .setOnClickListener(v -> this.onBackPressed());
         videoScrollListener();
    }

    /**
     * Wires the adapter's row callbacks, releases players of rows that leave the window, and
     * drives auto-play, title visibility and paging from scroll events.
     */
    private void videoScrollListener() {
        mNewsVideoAdapter.setOnPlayStatusListener(new NewsVideoAdapter.OnPlayStatusListener() {
            @Override
            public void onPlayComplete(int position) {
                // Moves on to the next item when a video ends. For example, with 5 items, a finish
                // at position 2 makes 3 current and scrolls to it, leaving the start to
                // scroll-idle auto-play. A finish at 3 makes the last item (4) current and starts
                // its player directly. A finish at 4 does nothing.
                int size = mNewsVideos.size();
                int next = position + 1;
                if (size > next) {
                    // All players are released before the next one becomes current, so the
                    // finished video does not keep its resources.
                    GSYVideoManager.releaseAllVideos();
                    mCurrentPosition =  next;
                    if (mCurrentPosition == (mNewsVideos.size() - 1)) {
                        SwitchVideo playView = (SwitchVideo) mNewsVideoAdapter.getViewByPosition(mRvVideo, mCurrentPosition, R.id.video_player);
                        if (playView != null) {
                            playView.startPlayLogic();
                        }
                    } else {
                        if (mRvVideo != null) {
                            mRvVideo.smoothScrollToPosition(mCurrentPosition);
                        }
                    }
                }
            }

            @Override
            public void startPlay(int position) {
                // Keeps mCurrentPosition on whichever row the adapter reports as started, so the
                // lifecycle methods act on the playing row.
                if (position != mCurrentPosition) {
                    mCurrentPosition = position;
                }
            }

            @Override
            public void onClickComment(NewsVideo newsVideo, int position) {
                // Opens the comment screen with the same playback. A paused player is resumed
                // first and mCurrentIsPause is set. The play state is saved, and the manager's
                // last listener is set to this player. The seek time, the item, the "from" tag and
                // the play state go in the extras.
                BaseViewHolder holder = (BaseViewHolder) mRvVideo.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    SwitchVideo currentPlayer = holder.getView(R.id.video_player);
                    if (currentPlayer != null) {
                        Intent intent = new Intent(PlayerListActivity.this, VideoCommentActivity.class);
                        int currentState = currentPlayer.getCurrentState();
                        // 暂停状态
                        if (currentState == SwitchVideo.CURRENT_STATE_PAUSE) {
                            currentPlayer.onVideoResume();
                            mCurrentIsPause = true;
                        }
                        // The argument is replaced by the list's own item at that position, so the
                        // extra carries the list instance.
                        newsVideo = mNewsVideos.get(position);
                        newsVideo.setCurrentPosition(100);
                        SwitchUtil.savePlayState(currentPlayer);
                        currentPlayer.getGSYVideoManager().setLastListener(currentPlayer);
                        intent.putExtra("seek", GSYVideoManager.instance().getCurrentPosition());
                        intent.putExtra("video", newsVideo);
                        intent.putExtra("from", "video_list");
                        intent.putExtra("playStatus", currentPlayer.getCurrentState());
                        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(PlayerListActivity.this, currentPlayer, "video_player");
                        activityOptionsCompat.toBundle();
                        startActivity(intent);
                        // Records the row so updateVideo and the lifecycle methods find this
                        // player when the comment screen returns.
                        mCurrentPosition = position;
                        overridePendingTransition(R.anim.act_right_in, R.anim.act_left_out);
                    }
                }
            }

            @Override
            public void onClickLike(NewsVideo newsVideo, int position) {
                // Likes go through the presenter; the result comes back in getLikeArticle with the
                // same position.
                if (mPresenter != null) {
                    String id = newsVideo.getId();
                    mPresenter.likeArticle(id, position);
                }
            }

            @Override
            public void onShareTo(NewsVideo newsVideo, int position) {
                // Sharing needs a logged-in user; otherwise only the phone login screen is opened.
                if (!GlobalUserInfo.getInstance().isLogin()) {
                    //去登录
                    Intent intent = new Intent(PlayerListActivity.this, PhoneLoginActivity.class);
                    startActivity(intent);
                } else {
                    showShareDialog(newsVideo, position);
                }
            }
        });
        mRvVideo.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A row leaving the window releases its player, so an off-screen row does not keep
                // playing.
                SwitchVideo jzvdStd = view.findViewById(R.id.video_player);
                if (jzvdStd != null){
                    jzvdStd.release();
                }
            }
        });
        mRvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Written in onScrolled and read by the idle handler and both auto-play methods;
            // before the first onScrolled, visibleCount is 0 and the auto-play loops do nothing.
            int visibleCount;
            int firstVisibleItem;
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        mIsDragger = false;
                        // After a downward scroll the looser rule applies and paging is checked;
                        // after an upward one only a fully visible player may start.
                        if (!mAutoLoadMore) {
                            LogUtils.wTag("加载更多", "加载更多");
                            autoPlayVideo(recyclerView);
                            // Items left after the first visible one. For example, with 21 items
                            // and first visible 12, 9 are left. If paging is not finished and the
                            // item count 21 exceeds mOffset, offset 21 is requested. mOffset then
                            // equals the item count, which blocks a second request until that page
                            // adds items.
                            int size = mNewsVideos.size() - firstVisibleItem;
                            if (size < 10 && mPresenter != null && !mNoMoreData
                                    && mNewsVideoAdapter.getItemCount() > mOffset) {
                                mOffset = mNewsVideoAdapter.getItemCount();
                                mPresenter.getNewsVideos(mOffset, mLength, mNewsId);
                            }
                        } else {
                            autoPlayVideo2(recyclerView);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        mIsDragger = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mIsDragger = false;
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // visibleCount is the number of visible positions, so the auto-play loops check
                // children 0 to visibleCount-1. With positions 3 to 5 on screen it is 3 and
                // children 0 to 2 are checked; with one row on screen it is 1 and that row is
                // checked.
                firstVisibleItem = mTopLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mTopLayoutManager.findLastVisibleItemPosition();
                visibleCount = lastVisibleItem - firstVisibleItem + 1;
                // dy < 0 means earlier items are coming into view. A dy of 0 comes with layout
                // passes that did not scroll, and the title is hidden then.
                if (dy < 0) {
                    mAutoLoadMore = true;
                    if (mIsDragger) {
                        autoPlayVideo2(recyclerView);
                    }
                } else if (dy == 0) {
                    if (mTvTitle.getVisibility() != View.GONE) {
                        mTvTitle.setVisibility(View.GONE);
                    }
                } else {
                    mAutoLoadMore = false;
                    if (mIsDragger) {
                        autoPlayVideo(recyclerView);
                    }
                }
                titleStatus();
            }

            // Shows the title unless the first row's player is fully visible, or is only slightly
            // hidden at its top during a downward scroll. With a height of 607 the limit is 607 *
            // 3 / 10 = 182. A top of 100 hides the title on a downward scroll and shows it on an
            // upward one. A top of 300 shows it either way.
            private void titleStatus() {
                if (firstVisibleItem == 0) {
                    Rect rect = new Rect();
                    // Used only when position 0 is the first visible item, so child 0 holds the
                    // first row's player.
                    SwitchVideo jzvdStd = (SwitchVideo) mRvVideo.getChildAt(0).findViewById(R.id.video_player);
                    jzvdStd.getLocalVisibleRect(rect);
                    if (rect.top != 0 && rect.top <= mVideoHeight * 3 / 10 && rect.bottom == mVideoHeight) {
                        if (mAutoLoadMore) {
                            if (mTvTitle.getVisibility() != View.VISIBLE) {
                                mTvTitle.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (mTvTitle.getVisibility() != View.GONE) {
                                mTvTitle.setVisibility(View.GONE);
                            }
                        }
                    } else if (rect.top == 0 && rect.bottom == mVideoHeight) {
                        if (mTvTitle.getVisibility() != View.GONE) {
                            mTvTitle.setVisibility(View.GONE);
                        }
                    } else if (!mAutoLoadMore) {
                        if (mTvTitle.getVisibility() != View.VISIBLE) {
                            mTvTitle.setVisibility(View.VISIBLE);
                        }
                    } else if (mTvTitle.getVisibility() != View.VISIBLE) {
                        mTvTitle.setVisibility(View.VISIBLE);
                    }
                } else if (mTvTitle.getVisibility() != View.VISIBLE) {
                    mTvTitle.setVisibility(View.VISIBLE);
                }
            }

            // Starts or resumes the first visible player, in child order, whose bottom is fully
            // shown and whose hidden top is under 30% of the player height. With a height of 607,
            // a top of 150 qualifies and 200 does not. A player already playing, preparing or
            // buffering is left alone. The method returns after the first qualifying player, so at
            // most one is touched per call.
            private synchronized void autoPlayVideo(RecyclerView recyclerView) {
                for (int i = 0; i < visibleCount; i++) {
                    View itemView = recyclerView.getChildAt(i);
                    if (itemView != null) {
                        SwitchVideo jzvdStd = itemView.findViewById(R.id.video_player);
                        if (jzvdStd != null) {
                            Rect rect = new Rect();
                            jzvdStd.getLocalVisibleRect(rect);
                            if (rect.top < mVideoHeight * 3 / 10 && rect.bottom == mVideoHeight) {
                                int currentState = jzvdStd.getCurrentState();
                                // 播放中、准备中、缓冲中时不处理
                                if (currentState == SwitchVideo.CURRENT_STATE_PLAYING ||
                                        currentState == SwitchVideo.CURRENT_STATE_PREPAREING ||
                                        currentState == SwitchVideo.CURRENT_STATE_PLAYING_BUFFERING_START) {
                                    return;
                                }
                                if (currentState == SwitchVideo.CURRENT_STATE_PAUSE) {
                                    jzvdStd.onVideoResume();
                                } else {
                                    jzvdStd.startPlayLogic();
                                }
                                return;
                            }
                        }
                    }
                }
            }

            // Same scan as autoPlayVideo, but only a player whose whole height is visible (top 0,
            // bottom equal to mVideoHeight) qualifies.
            private synchronized void autoPlayVideo2(RecyclerView recyclerView) {
                for (int i = 0; i < visibleCount; i++) {
                    View itemView = recyclerView.getChildAt(i);
                    if (itemView != null) {
                        SwitchVideo jzvdStd = itemView.findViewById(R.id.video_player);
                        if (jzvdStd != null) {
                            Rect rect = new Rect();
                            jzvdStd.getLocalVisibleRect(rect);
                            if (rect.top == 0 && rect.bottom == mVideoHeight) {
                                int currentState = jzvdStd.getCurrentState();
                                // 播放中、准备中、缓冲中时不处理
                                if (currentState == SwitchVideo.CURRENT_STATE_PLAYING ||
                                        currentState == SwitchVideo.CURRENT_STATE_PREPAREING ||
                                        currentState == SwitchVideo.CURRENT_STATE_PLAYING_BUFFERING_START) {
                                    return;
                                }
                                if (currentState == SwitchVideo.CURRENT_STATE_PAUSE) {
                                    jzvdStd.onVideoResume();
                                } else {
                                    jzvdStd.startPlayLogic();
                                }
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the last share dialog shown, which is only kept after
        // showShareDialog has run.
        if (mShareDialogFragment != null) {
            mShareDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void onEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        if (event instanceof UpdateZanNum) {
            UpdateZanNum num = (UpdateZanNum) event;
            if (mNewsVideos.size() > 0) {
                for (int i = 0; i < mNewsVideos.size(); i++) {
                    NewsVideo video = mNewsVideos.get(i);
                    if (Integer.parseInt(video.getId()) == Integer.parseInt(num.id)) {
                        video.setLike_status(num.likeStatus + "");
                        video.setZan_str(num.likeNums);
                        mNewsVideoAdapter.notifyItemChanged(i, "zan");
                        break;
                    }
                }

            }
        } else if (event instanceof UpdateCommentSum) {
            UpdateCommentSum sum = (UpdateCommentSum) event;
            if (mNewsVideos.size() > 0) {
                for (int i = 0; i < mNewsVideos.size(); i++) {
                    NewsVideo video = mNewsVideos.get(i);
                    if (Integer.valueOf(video.getId()) == Integer.parseInt(sum.id)) {
                        video.setComment_str(sum.commentNum);
                        mNewsVideoAdapter.notifyItemChanged(i, "comment");
                        break;
                    }
                }
            }
        } else if (event instanceof UpdateShareNumEvent) {
            UpdateShareNumEvent event1 = (UpdateShareNumEvent) event;
            if (mNewsVideos.size() > 0) {
                for (int i = 0; i < mNewsVideos.size(); i++) {
                    NewsVideo video = mNewsVideos.get(i);
                    if (Integer.valueOf(video.getId()) == Integer.parseInt(event1.id)) {
                        video.setShare_str(event1.shareNum);
                        mNewsVideoAdapter.notifyItemChanged(i, "share");
                        break;
                    }
                }
            }
        }
    }

    /**
     * 分享
     */
    private void showShareDialog(NewsVideo newsVideo, int position) {
        // A new dialog is built for each share and kept in mShareDialogFragment for
        // onActivityResult. It gets the item's like and collect state. Share success, like and
        // collect are routed back to this item's position.
        mShareDialogFragment = ShareDialogFragment.newInstance(newsVideo.getId(), "news_video");
        mShareDialogFragment.likeStatus = newsVideo.getLike_status();
        mShareDialogFragment.collectStatus = newsVideo.getUser_collect_status();
        mShareDialogFragment.froMoreIcon = true;
        mShareDialogFragment.setOnUploadShareSuccessCallBack(state -> {
            mNewsVideos.get(position).setShare_str(state.getShare_sum());
            mNewsVideoAdapter.notifyItemChanged(position, "share");
        });
        mShareDialogFragment.setOnCallBack(new OnCallBackInfoCompleted() {
            @Override
            public void clickZan() {
                if (mPresenter != null) {
                    mPresenter.likeArticle(newsVideo.getId(), position);
                }
                mShareDialogFragment.dismiss();
            }

            @Override
            public void collect() {
                if (mPresenter != null) {
                    mPresenter.collectArticle(newsVideo.getId(), position);
                    mShareDialogFragment.dismiss();
                }
            }
        });
        if (!mShareDialogFragment.isAdded() && !mShareDialogFragment.isShowing()) {
            mShareDialogFragment.show(getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName(), true);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_player_list;
    }

    @Override
    public void getNewsVideoSuccess(List<NewsVideo> newsVideoList) {
        // Paging is finished when the page is null or shorter than mLength. For example, 12 items
        // against 20 ends paging, while a full page of 20 leaves it open.
        mNoMoreData = newsVideoList == null || newsVideoList.size() < mLength;
        if (newsVideoList != null && newsVideoList.size() != 0) {
            if (mOffset == 0) {
                mNewsVideos.addAll(newsVideoList);
                // The insert starts at the old size: 21 items plus a page of 20 gives 41, so 20
                // items are reported inserted from position 21.
                mNewsVideoAdapter.notifyItemRangeInserted(mNewsVideos.size() - newsVideoList.size(), newsVideoList.size());
                if (newsVideoList.size() < mLength) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                mNewsVideos.addAll(newsVideoList);
                mNewsVideoAdapter.notifyItemRangeInserted(mNewsVideos.size() - newsVideoList.size(), newsVideoList.size());
                if (newsVideoList.size() < mLength) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else if (mOffset == 0) {
            // An empty or null page also shows the footer's no-more-data state.
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }  else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // When the adapter's onKeyDown returns true, back is consumed there and the activity stays
        // open.
        if (mNewsVideoAdapter.onKeyDown()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        // Opts into the base class's EventBus support, which updateVideo and onEvent need to
        // receive events.
        return true;
    }

    @Override
    public void requestEnd() {
        // Stops the footer's loading state once a page request ends.
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void getLikeArticle(ChangeState changeState, int position) {
        // The list is only ever appended to, so the position saved with the request still points
        // at the same item. After updating it, UpdateZanNum is posted so other subscribers see the
        // new count. The like status string is parsed with Integer.valueOf, so a non-numeric
        // status throws.
        NewsVideo video = mNewsVideos.get(position);
        video.setLike_status(changeState.getUser_like_status());
        video.setZan_str(changeState.getNum());
        mNewsVideoAdapter.notifyItemChanged(position, "zan");
        EventBus.getDefault().post(new UpdateZanNum(changeState.getNum(), Integer.valueOf(changeState.getUser_like_status()), video.getId()));
    }

    @Override
    public void newsCollectSuccess(ChangeState state, int position) {
        // Only the stored collect status changes; no row is rebound, so the row only reads the new
        // value the next time it is bound.
        NewsVideo video = mNewsVideos.get(position);
        video.setUser_collect_status(state.getUser_collect_status());
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {
        // A footer pull requests the next page at the current item count; with an empty list no
        // request is sent and the footer shows no-more-data.
        mOffset = mNewsVideoAdapter.getItemCount();
        if (mOffset == 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if (mPresenter != null) {
            mPresenter.getNewsVideos(mOffset, mLength, mNewsId);
        }
    }
}
