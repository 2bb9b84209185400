/*
 * Shows a vertically scrolling list of news videos, seeded with the video passed in the launching
 * intent under "video" and then extended page by page through the presenter. initData builds the
 * list, the adapter and the TopLayoutManager, asks for the first page and wires the listeners. The
 * presenter answers through getNewsVideoSuccess, requestEnd, getLikeArticle and
 * newsCollectSuccess. These callbacks change the shared mNewsVideos list and notify the adapter,
 * mostly with a payload string. EventBus events update the like, comment and share counts of items
 * with a matching id, and getLikeArticle posts such an event itself.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortevik.library.widget.TopLayoutManager;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.VideoListAdapter;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerVideoListComponent;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.event.BaseEvent;
import com.velridor.tsyt.event.UpdateCommentSum;
import com.velridor.tsyt.event.UpdateShareNumEvent;
import com.velridor.tsyt.event.UpdateVideo;
import com.velridor.tsyt.event.UpdateZanNum;
import com.velridor.tsyt.interfaces.OnCallBackInfoCompleted;
import com.velridor.tsyt.mvp.contract.VideoListContract;
import com.velridor.tsyt.mvp.presenter.VideoListPresenter;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoListActivity extends MvpActivity<VideoListPresenter> implements VideoListContract.View, OnLoadMoreListener {

    @BindView(R.id.c_title_view)
    ConstraintLayout mConstraintLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Page size sent with every request; in getNewsVideoSuccess a page shorter than this marks the
     * end of the data.
     */
    private int mLength = 20;
    /**
     * Offset of the next page: 0 for the first request, then set in onLoadMore to the adapter's
     * item count, and read in getNewsVideoSuccess.
     */
    private int mOffset;


    /**
     * Backing list handed to mNewsVideoAdapter; each change to it below is followed by a notify
     * call for the same position or range, which keeps the adapter in step.
     */
    private List<NewsVideo> mNewsVideos;
    private VideoListAdapter mNewsVideoAdapter;

    /**
     * Set by autoPlayVideo and onClickComment, and read by updateVideo to find the player
     * container of that row.
     */
    private int mCurrentPlayPosition;//当前播放窗口
    private ShareDialogFragment mShareDialogFragment;
    private TopLayoutManager mTopLayoutManager;
    /**
     * Height of a 16:9 player at full screen width, using integer division: a 1080 px wide screen
     * gives 1080 * 9 / 16 = 607. autoPlayVideo compares visible rects against this value.
     */
    private int mVideoHeight;
    /**
     * Id of the intent video as a string, sent with every page request; it stays null when no
     * video was supplied.
     */
    private String mNewsId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_list;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        // Opting into EventBus lets the @Subscribe methods updateVideo and onEvent receive posted
        // events.
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity bound as the VideoListContract view and
        // injects the presenter into it.
        DaggerVideoListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Requests dark status-bar icons; 0.2f is the darkening alpha ImmersionBar applies where
        // dark icons are unsupported.
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Top padding is the status bar height plus 11dp, so the title bar clears the status bar;
        // the bottom gets 11dp.
        mConstraintLayout.setPadding(0, SizeUtils.dp2px(11) + ImmersionBar.getStatusBarHeight(this), 0, SizeUtils.dp2px(11));
        NewsVideo newsVideo = getIntent().getParcelableExtra("video");
        mNewsVideos = new ArrayList<>();
        // Without an intent video the list starts empty and mNewsId stays null.
        if (newsVideo !=null) {
            // Appending "" turns the id into a string whatever getId returns.
            mNewsId = newsVideo.getId()+"";
            mNewsVideos.add(newsVideo);
        }

        mRefreshLayout.setOnLoadMoreListener(this);
        mNewsVideoAdapter = new VideoListAdapter(mNewsVideos);
        mTopLayoutManager = new TopLayoutManager(this);
        mRvVideo.setLayoutManager(mTopLayoutManager);
        mRvVideo.setAdapter(mNewsVideoAdapter);
        // The first page is asked for with mOffset still 0, which getNewsVideoSuccess uses to tell
        // it from later pages.
        if (mPresenter != null) {
            mPresenter.getNewsVideos(mOffset, mLength, mNewsId);
        }
        mVideoHeight = ScreenUtils.getScreenWidth() * 9 / 16;
        initListener();

        // Posted so it runs after the RecyclerView has laid out its children; if none is attached
        // yet, getChildAt(0) is null and the block returns.
        mRvVideo.post(() -> {
            View firstChild = mRvVideo.getChildAt(0);
            if (firstChild == null) {
                return;
            }
            FrameLayout mVideoDetailContainer = (FrameLayout) firstChild.findViewById(R.id.video_player_container);

        });
    }

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        videoScrollListener();

    }

    /**
     * Wires the adapter's comment, like and share callbacks, plus a scroll listener that picks the
     * current play position once scrolling stops.
     */
    private void videoScrollListener() {
        // 事件监听
        mNewsVideoAdapter.setOnPlayStatusListener(new VideoListAdapter.OnPlayStatusListener() {

            @Override
            public void onClickComment(NewsVideo video, int position) {
                // Records the tapped row as the current play position before the detail screen
                // opens, so updateVideo later looks up this row's container.
                mCurrentPlayPosition = position;
                FrameLayout playerContainer = (FrameLayout) mNewsVideoAdapter.getViewByPosition(mRvVideo, mCurrentPlayPosition, R.id.video_player_container);
                VideoPlayerDetailActivity.startActivity(VideoListActivity.this);
            }

            @Override
            public void onClickLike(NewsVideo video, int position) {
                // The result returns through getLikeArticle with this same position.
                if (mPresenter != null) {
                    mPresenter.likeArticle(video.getId(), position);
                }
            }

            @Override
            public void onShareTo(NewsVideo video, int position) {
                // Sharing needs a logged-in user; otherwise the phone login screen opens and no
                // dialog is shown.
                if (!GlobalUserInfo.getInstance().isLogin()) {
                    Intent intent = new Intent(VideoListActivity.this, PhoneLoginActivity.class);
                    startActivity(intent);
                } else {
                    showShareDialog(video, position);
                }
            }
        });
        mRvVideo.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {


            }
        });
        mRvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // onScrolled refreshes these values, so autoPlayVideo, which runs when scrolling goes
            // idle, knows how many children to inspect.
            int firstVisibleItem, lastVisibleItem, visibleCount;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a stop (IDLE) triggers the selection, so rows passed while dragging or
                // flinging do not change the position.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = mTopLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mTopLayoutManager.findLastVisibleItemPosition();
                // For example, first 3 and last 5 give 3, so autoPlayVideo checks children 0 to
                // 2.
                visibleCount = lastVisibleItem - firstVisibleItem + 1;
            }

            /**
             * 在可见项中找到播放容器底部完整可见、顶部被遮住不到 1/3 的一项，记为当前播放位置
             */
            private void autoPlayVideo(RecyclerView recyclerView) {
                // i indexes the RecyclerView's attached child views, not adapter positions; null
                // children are skipped.
                for (int i = 0; i < visibleCount; i++) {
                    View itemView = recyclerView.getChildAt(i);
                    if (itemView == null) {
                        continue;
                    }
                    FrameLayout playerContainer = (FrameLayout) itemView.findViewById(R.id.video_player_container);
                    Rect containerRect = new Rect();
                    // getLocalVisibleRect fills the unclipped part in the container's own
                    // coordinates. So top is the height hidden above, and bottom equals the full
                    // height only when nothing is cut off below. With mVideoHeight 607, top must
                    // be under 607 / 3 = 202 and bottom exactly 607.
                    playerContainer.getLocalVisibleRect(containerRect);
                    if (containerRect.top < mVideoHeight / 3 && containerRect.bottom == mVideoHeight) {
                        // The item view's tag is unboxed as the row position, so every item view
                        // must carry an Integer tag.
                        int position = (int) itemView.getTag();
                        NewsVideo video = mNewsVideos.get(position);
                        // Only the first qualifying child counts: an unchanged position returns
                        // early, and a new one is stored before the loop stops.
                        if (position == mCurrentPlayPosition) { //已经是当前播放位置
                            return;
                        }
                        mCurrentPlayPosition = position;
                        break;
                    }
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the most recently created share dialog, if any was created.
        if (mShareDialogFragment!=null) {
            mShareDialogFragment.onActivityResult( requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Subscribe
    public void updateVideo(UpdateVideo event) {
        // Receives the UpdateVideo event that VideoPlayerDetailActivity posts on every pause, and
        // looks up the player container of the row at mCurrentPlayPosition.
        FrameLayout frameLayout = (FrameLayout) mNewsVideoAdapter.getViewByPosition(mRvVideo, mCurrentPlayPosition, R.id.video_player_container);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onEvent(@Nullable BaseEvent event) {
        if (event == null) {
            return;
        }
        // Each branch finds the first item whose id equals the event id as a parsed number,
        // updates one counter and refreshes only that row with a payload of "zan", "comment" or
        // "share". If either id is not numeric, parsing throws NumberFormatException.
        if (event instanceof UpdateZanNum) {
            UpdateZanNum zanNumEvent = ((UpdateZanNum) event);
            if (mNewsVideos.size() >0) {
                for (int i = 0; i < mNewsVideos.size(); i++) {
                    NewsVideo postBean = mNewsVideos.get(i);
                    if (Integer.parseInt(postBean.getId()) == Integer.parseInt(zanNumEvent.id)) {
                        // The int like status is stored as a string.
                        postBean.setLike_status(zanNumEvent.likeStatus + "");
                        postBean.setZan_str(zanNumEvent.likeNums);
                        mNewsVideoAdapter.notifyItemChanged(i, "zan");
                        break;
                    }
                }
            }
        } else if (event instanceof UpdateCommentSum) {//评论数更新
            UpdateCommentSum commentSumEvent = ((UpdateCommentSum) event);
            if (mNewsVideos.size() >0) {
                for (int i = 0; i < mNewsVideos.size(); i++) {
                    NewsVideo articleBean = mNewsVideos.get(i);
                    // Integer.valueOf is unboxed against the int from parseInt, so this compares
                    // values, not references.
                    if (Integer.valueOf(articleBean.getId()) == Integer.parseInt(commentSumEvent.id)) {
                        articleBean.setComment_str(commentSumEvent.commentNum);
                        mNewsVideoAdapter.notifyItemChanged(i, "comment");
                        break;
                    }
                }
            }
        } else if (event instanceof UpdateShareNumEvent) {
            UpdateShareNumEvent shareNumEvent = ((UpdateShareNumEvent) event);
            if (mNewsVideos.size() >0) {
                for (int i = 0; i < mNewsVideos.size(); i++) {
                    NewsVideo articleBean = mNewsVideos.get(i);
                    if (Integer.valueOf(articleBean.getId()) == Integer.parseInt(shareNumEvent.id)) {
                        articleBean.setShare_str(shareNumEvent.shareNum);
                        mNewsVideoAdapter.notifyItemChanged(i, "share");
                        break;
                    }
                }
            }
        }
    }

    /**显示分享弹框*/
    private void showShareDialog(NewsVideo number, int position) {
        // A new dialog replaces any earlier one on each share tap, so onActivityResult reaches
        // only the latest.
        mShareDialogFragment = ShareDialogFragment.newInstance(number.getId(), "news_video");
        mShareDialogFragment.likeStatus = number.getLike_status();
        mShareDialogFragment.collectStatus = number.getUser_collect_status();
        mShareDialogFragment.froMoreIcon = true;
        // 分享成功回调统计分享数
        mShareDialogFragment.setOnUploadShareSuccessCallBack(state -> {
            mNewsVideos.get(position).setShare_str(state.getShare_sum());
            mNewsVideoAdapter.notifyItemChanged(position, "share");
        });
        mShareDialogFragment.setOnCallBack(new OnCallBackInfoCompleted() {
            @Override
            public void clickZan() {//点赞
                if (mPresenter != null) {
                    mPresenter.likeArticle(number.getId(), position);
                }
                // Dismissed whether or not a presenter exists.
                mShareDialogFragment.dismiss();
            }

            @Override
            public void collect() {//收藏
                if (mPresenter != null) {
                    mPresenter.collectArticle(number.getId(), position);
                    // Here the dialog is dismissed only when the collect request was sent.
                    mShareDialogFragment.dismiss();
                }
            }
        });
        // Keeps the same fragment from being shown twice.
        if (!mShareDialogFragment.isAdded() && !mShareDialogFragment.isShowing()) {
            mShareDialogFragment.show(getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName(), true);
        }
    }

    @Override
    public void getNewsVideoSuccess(List<NewsVideo> newsVideos) {
        // A null or empty page closes load-more with no more data, whatever the offset.
        if (newsVideos == null || newsVideos.size() == 0) {
            if(mOffset == 0){
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
        }
        // Both branches append the page and notify only the inserted range. With 1 seeded item and
        // 20 received, the size becomes 21 and insertion starts at 21 - 20 = 1 for 20 rows. A page
        // shorter than mLength, such as 7 of 20, also ends loading.
        if(mOffset == 0){
            mNewsVideos.addAll(newsVideos);
            mNewsVideoAdapter.notifyItemRangeInserted(mNewsVideos.size() - newsVideos.size(), newsVideos.size());
            if (newsVideos.size() < mLength) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else {
            mNewsVideos.addAll(newsVideos);
            mNewsVideoAdapter.notifyItemRangeInserted(mNewsVideos.size() - newsVideos.size(), newsVideos.size());
            if (newsVideos.size() < mLength) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void requestEnd() {
        // Stops the load-more indicator when the presenter reports that a request has ended.
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void getLikeArticle(ChangeState state, int position) {
        // position is the one passed to likeArticle. The row is updated in place, then
        // UpdateZanNum is posted, which this activity's own onEvent also receives and applies
        // again with the same values.
        NewsVideo homeNewsVedio = mNewsVideos.get(position);
        homeNewsVedio.setLike_status(state.getUser_like_status());
        homeNewsVedio.setZan_str(state.getNum());
        mNewsVideoAdapter.notifyItemChanged(position, "zan");
        EventBus.getDefault().post(new UpdateZanNum(state.getNum(), Integer.valueOf(state.getUser_like_status()), homeNewsVedio.getId()));

    }

    @Override
    public void newsCollectSuccess(ChangeState state, int position) {
        NewsVideo homeNewsVedio = mNewsVideos.get(position);
        // Only the collect flag is stored and the row is not redrawn; showShareDialog reads the
        // new value when the dialog is next opened.
        homeNewsVedio.setUser_collect_status(state.getUser_collect_status());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next offset is the count already shown, including the seeded intent video: 1 + 20
        // items gives offset 21. With no items at all, loading closes at once.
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
