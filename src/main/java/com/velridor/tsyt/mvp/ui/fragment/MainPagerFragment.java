/*
 * Full-screen vertical video feed. A RecyclerView with a PagerSnapHelper shows one NewVideoInfo
 * per page, and when scrolling settles, the fully visible row becomes the only one marked playing
 * and its player starts. Videos are fetched LENGTH at a time through the presenter. mReplace
 * decides whether a result replaces or extends mVideoInfos, and mLoading blocks a second load-more
 * while a request is in flight until requestEnd clears it. Like, collect and follow go to the
 * presenter and return by row position, while counts changed on other screens arrive as EventBus
 * events matched by video id. A configurable campaign float and player pause/resume follow the
 * fragment's visibility and lifecycle.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.tortevik.library.FrameAnimation;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.NewsVideosAdapter;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerMainPagerComponent;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.InitApp;
import com.velridor.tsyt.entity.NewVideoInfo;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.event.BaseEvent;
import com.velridor.tsyt.event.UpdateCommentSum;
import com.velridor.tsyt.event.UpdateShareNumEvent;
import com.velridor.tsyt.event.UpdateZanNum;
import com.velridor.tsyt.event.VideoInfoChange;
import com.velridor.tsyt.interfaces.OnCallBackInfoCompleted;
import com.velridor.tsyt.mvp.contract.MainPagerContract;
import com.velridor.tsyt.mvp.presenter.MainPagerPresenter;
import com.velridor.tsyt.mvp.ui.activity.PhoneLoginActivity;
import com.velridor.tsyt.mvp.ui.activity.SearchFilmActivity;
import com.velridor.tsyt.mvp.ui.dialog.HomeCommentDialogFragment;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.velridor.tsyt.view.player.FullScreenLayoutVideo;
import com.velridor.tsyt.widget.treasure.Love;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.kdou.gsyplayer.GSYVideoManager;
import com.m7.imkfsdk.KfStartHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home: full-screen short videos, swiped up and down; like, collect, follow, comment and share, with search
 * and customer service at the top
 */
public class MainPagerFragment extends MvpFragment<MainPagerPresenter> implements MainPagerContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView_full)
    RecyclerView recyclerView;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.f_ke_fu)
    FrameLayout f_ke_fu;
    @BindView(R.id.msg_unread)
    TextView mTvRedBadge;
    @BindView(R.id.iv_event)
    ImageView iv_event;
    @BindView(R.id.v_close)
    View v_close;
    @BindView(R.id.rl_event)
    RelativeLayout rl_event;
    @BindView(R.id.animation_treasureopen)
    LottieAnimationView animation_treasureopen;
    @BindView(R.id.treasure_love)
    Love treasure_love;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;

    /**
     * The share dialog; MainActivity passes the share callbacks on to it
     */
    public ShareDialogFragment mShareDialogFragment;

    /**
     * Rows per request; the next batch is fetched when fewer than 3 rows are left
     */
    private static final int LENGTH = 10;
    /**
     * The adapter is constructed with this list, and each change made here is followed by a notify
     * call on the adapter.
     */
    private final List<NewVideoInfo> mVideoInfos = new ArrayList<>();
    private NewsVideosAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * News id to put first on the next request, or null for the plain feed.
     */
    private String mNewsId;
    /**
     * Row whose video is current. -1 means no row is current, so playPosition never skips its
     * first real position.
     */
    private int mCurrentPosition = -1;
    /**
     * The next data returned replaces the list (refresh); otherwise it is appended
     */
    private boolean mReplace = true;
    /**
     * Set from the moment a request starts until requestEnd. loadMore does nothing while it is
     * set.
     */
    private boolean mLoading;
    /**
     * Frame animation of the campaign float. It is released when the float is closed and when the
     * view is destroyed.
     */
    private FrameAnimation mFrameAnimation;

    public static MainPagerFragment newInstance(String newsId) {
        MainPagerFragment fragment = new MainPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("newsId", newsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainPagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(false, 0.2f).init();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_pager, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mNewsId = getArguments().getString("newsId");
        }
        // The title bar leaves room for the status bar
        View titleBar = (View) tvTitle.getParent();
        // setPadding also zeroes the left, right and bottom padding of the title bar's container.
        titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);

        mAdapter = new NewsVideosAdapter(mVideoInfos);
        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        // Snapping makes each swipe settle on exactly one full-screen row, so
        // findFirstCompletelyVisibleItemPosition names the row to play.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnPlayStatusListener(mPlayStatusListener);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the idle state triggers playback, so a fling across several rows starts
                // only the row it stops on. A -1 result, meaning no row is fully visible, is
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position >= 0) {
                        playPosition(position);
                    }
                }
            }
        });

        // The refresh layout's own load-more is off. Paging is driven by playPosition once three
        // or fewer rows remain.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        initStateView();
        setEventImage();
        requestVideos();
    }

    /**
     * Home opened from outside (a push or a link) with a news id: that video comes first and the list reloads
     */
    public void refreshData(String newsId) {
        mNewsId = newsId;
        // Before initData has run, the id is only stored. initData then sends it with its first
        // request.
        if (mAdapter == null) {
            return;
        }
        requestVideos();
    }

    private void requestVideos() {
        if (mPresenter == null) {
            return;
        }
        // A fresh request always replaces the list, and it does not check mLoading.
        mReplace = true;
        mLoading = true;
        if (TextUtils.isEmpty(mNewsId)) {
            mPresenter.getNewsVideos(LENGTH);
        } else {
            mPresenter.getNewsVideos2(LENGTH, mNewsId);
            // The id is sent once only, so a later refresh or retry loads the plain feed.
            mNewsId = null;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // Pull-to-refresh drops any pending news id and reloads the normal feed from the top.
        refreshData(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        loadMore();
    }

    private void loadMore() {
        // Skips while any request is in flight, including a first load or a refresh, so
        // scroll-triggered paging cannot append twice.
        if (mPresenter == null || mLoading) {
            return;
        }
        mReplace = false;
        mLoading = true;
        // The feed request carries no offset. Each call asks for LENGTH more videos, and the
        // result is appended because mReplace is false.
        mPresenter.getNewsVideos(LENGTH);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retrying from the state view reloads with replacement, the same as a refresh.
        requestVideos();
    }

    @Override
    public void getNewsVideoSuccess(List<NewVideoInfo> newVideoInfoList) {
        // mReplace was set by whichever of requestVideos or loadMore ran last, and it decides
        // whether this result replaces or appends.
        showVideos(newVideoInfoList, mReplace);
    }

    @Override
    public void getNewsVideoSuccess2(List<NewVideoInfo> newVideoInfoList) {
        // The news-id request always replaces the list.
        showVideos(newVideoInfoList, true);
    }

    private void showVideos(List<NewVideoInfo> list, boolean replace) {
        if (replace) {
            // Players are released before the list is cleared, so the old video stops before its
            // row disappears.
            GSYVideoManager.releaseAllVideos();
            mVideoInfos.clear();
            mCurrentPosition = -1;
        }
        if (list != null) {
            mVideoInfos.addAll(list);
        }
        // An empty list shows the empty state. The adapter is still notified so that any cleared
        // rows disappear.
        if (mVideoInfos.isEmpty()) {
            mAdapter.notifyDataSetChanged();
            mSimpleMultiStateView.showEmptyView("暂无视频");
            return;
        }
        mSimpleMultiStateView.showContent();
        if (replace) {
            // The first row starts playing as soon as it is bound
            mVideoInfos.get(0).setPlaying(true);
            // Marking row 0 as current makes playPosition skip a later settle on row 0 instead of
            // restarting it.
            mCurrentPosition = 0;
            mAdapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
        } else if (list != null) {
            // Only the new tail is announced. For example, 10 rows plus a batch of 10 inserts
            // positions 10 to 19 and leaves the playing row untouched.
            mAdapter.notifyItemRangeInserted(mVideoInfos.size() - list.size(), list.size());
        }
    }

    @Override
    public void requestEnd() {
        // Ends the in-flight flag for both replacing and appending requests, so paging can start
        // again.
        mLoading = false;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Moved to a new row: only that one plays, and the next batch is fetched near the end
     */
    private void playPosition(int position) {
        // Settling again on the current row is ignored so its video does not restart. Positions
        // beyond the list end are ignored too.
        if (position == mCurrentPosition || position >= mVideoInfos.size()) {
            return;
        }
        // Each row's playing flag is rewritten, so exactly one row, the new position, is flagged.
        for (int i = 0; i < mVideoInfos.size(); i++) {
            mVideoInfos.get(i).setPlaying(i == position);
        }
        mCurrentPosition = position;
        // All players are released before the new row's player starts, so the previous row's video
        // stops.
        GSYVideoManager.releaseAllVideos();
        FullScreenLayoutVideo video = currentVideo();
        // The row's view may not be attached yet, in which case currentVideo returns null and
        // nothing is started here.
        if (video != null) {
            video.startPlayLogic();
        }
        // With 10 rows, reaching position 7 (10 - 7 = 3) requests the next batch. loadMore ignores
        // this if a request is already running.
        if (mVideoInfos.size() - position <= 3) {
            loadMore();
        }
    }

    /**
     * Finds the player inside the current row's view. Returns null when no row is current or the
     * row's view is not attached to the layout manager.
     */
    private FullScreenLayoutVideo currentVideo() {
        if (mCurrentPosition < 0 || mLayoutManager == null) {
            return null;
        }
        View item = mLayoutManager.findViewByPosition(mCurrentPosition);
        return item == null ? null : item.findViewById(R.id.video_player);
    }

    /**
     * Row button callbacks. Each callback passes the row's adapter position to the presenter, and
     * the success callbacks below use the position they receive as an index into mVideoInfos.
     */
    private final NewsVideosAdapter.OnPlayStatusListener mPlayStatusListener = new NewsVideosAdapter.OnPlayStatusListener() {
        @Override
        public void onClickLike(NewVideoInfo data, int adapterPosition) {
            if (mPresenter != null) {
                // Like is a toggle: a current status of "1" sends "0", and any other value,
                // including null, sends "1".
                mPresenter.likeArticle(data.getId(), adapterPosition, TextUtils.equals(data.getUser_like_status(), "1") ? "0" : "1");
            }
        }

        @Override
        public void onClickComment(NewVideoInfo data, int adapterPosition) {
            HomeCommentDialogFragment dialog = HomeCommentDialogFragment.newInstance(data);
            dialog.show(getChildFragmentManager(), HomeCommentDialogFragment.class.getSimpleName(), true);
        }

        @Override
        public void onShareTo(NewVideoInfo data, int adapterPosition) {
            if (!checkLogin()) {
                return;
            }
            showShareDialog(data, adapterPosition);
        }

        @Override
        public void onClickfollow(NewVideoInfo data, int adapterPosition) {
            if (!checkLogin()) {
                return;
            }
            if (mPresenter != null) {
                mPresenter.follow(data.getUser_id(), adapterPosition);
            }
        }

        @Override
        public void startPlay(int currentPosition) {
            // A row that asks to start playing goes through the same path as a scroll settle,
            // including the near-end load-more check.
            playPosition(currentPosition);
        }

        @Override
        public void onPlayComplete(int adapterPosition) {
        }
    };

    /**
     * When no one is logged in, opens the phone login screen and returns false, and the caller
     * stops.
     */
    private boolean checkLogin() {
        if (!GlobalUserInfo.getInstance().isLogin()) {
            startActivity(new Intent(mContext, PhoneLoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * More: share; likes and collects in the dialog come back to this page to handle
     */
    private void showShareDialog(NewVideoInfo video, int position) {
        mShareDialogFragment = ShareDialogFragment.newInstance(video.getId(), "news_video");
        // Like and collect status are copied when the dialog opens, so the dialog shows the state
        // from that moment.
        mShareDialogFragment.likeStatus = video.getUser_like_status();
        mShareDialogFragment.collectStatus = video.getUser_collect_status();
        mShareDialogFragment.froMoreIcon = true;
        mShareDialogFragment.setOnUploadShareSuccessCallBack(state -> {
            // The row is found again with indexOf instead of the captured position, so a video
            // that has left the list since the dialog opened is skipped.
            int index = mVideoInfos.indexOf(video);
            if (index >= 0) {
                mVideoInfos.get(index).setShare_str(state.getShare_sum());
                mAdapter.notifyItemChanged(index, "share");
            }
        });
        mShareDialogFragment.setOnCallBack(new OnCallBackInfoCompleted() {
            @Override
            public void clickZan() {
                // Liking from the dialog reuses the row's like toggle, with the position captured
                // when the dialog opened.
                mPlayStatusListener.onClickLike(video, position);
                mShareDialogFragment.dismiss();
            }

            @Override
            public void collect() {
                if (mPresenter != null) {
                    // Collect sends no desired state. newsCollectSuccess stores whatever status
                    // comes back.
                    mPresenter.collectArticle(video.getId(), position);
                }
                mShareDialogFragment.dismiss();
            }
        });
        mShareDialogFragment.show(getChildFragmentManager(), ShareDialogFragment.class.getSimpleName(), true);
    }

    @Override
    public void getLikeArticle(ChangeState changeState, int position) {
        // The position is checked against the current list, because the list may have been
        // replaced between the request and the reply.
        if (changeState == null || position < 0 || position >= mVideoInfos.size()) {
            return;
        }
        NewVideoInfo info = mVideoInfos.get(position);
        info.setUser_like_status(changeState.getUser_like_status());
        info.setZan_sum_str(changeState.getNum());
        // The "zan" payload asks RecyclerView for a partial rebind of this row, not a full one.
        mAdapter.notifyItemChanged(position, "zan");
    }

    @Override
    public void newsCollectSuccess(ChangeState changeState, int position) {
        if (changeState != null && position >= 0 && position < mVideoInfos.size()) {
            // Only the stored status changes and no notify is sent, so the row shows it the next
            // time it is bound.
            mVideoInfos.get(position).setUser_collect_status(changeState.getUser_collect_status());
        }
    }

    @Override
    public void followSuccess(ChangeState changeState, int position) {
        if (changeState == null || position < 0 || position >= mVideoInfos.size()) {
            return;
        }
        // Videos by the same author change together
        String userId = mVideoInfos.get(position).getUser_id();
        for (int i = 0; i < mVideoInfos.size(); i++) {
            NewVideoInfo info = mVideoInfos.get(i);
            if (TextUtils.equals(userId, info.getUser_id())) {
                // The numeric status is stored as a string. For example, 1 becomes "1".
                info.setIs_follow(String.valueOf(changeState.getStatus()));
                mAdapter.notifyItemChanged(i, "follow");
            }
        }
    }

    /**
     * Double tap on a video: likes it if not liked yet
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoInfoChange(VideoInfoChange change) {
        // Events with another flag, events without a video, and events arriving while this
        // fragment is hidden are all ignored.
        if (!TextUtils.equals(change.flag, VideoInfoChange.FLAG_VIDEOCOMMEND) || change.videoInfo == null || isHidden()) {
            return;
        }
        if (!checkLogin()) {
            return;
        }
        // This path only ever likes. A video already at "1" is left as it is, and the row position
        // comes from the event.
        if (!TextUtils.equals(change.videoInfo.getUser_like_status(), "1") && mPresenter != null) {
            mPresenter.likeArticle(change.videoInfo.getId(), change.pos, "1");
        }
    }

    /**
     * Another page changed the like, comment or share counts
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        // Every row is checked, and each branch matches by video id, so all rows sharing the id
        // are updated.
        for (int i = 0; i < mVideoInfos.size(); i++) {
            NewVideoInfo info = mVideoInfos.get(i);
            if (event instanceof UpdateZanNum && TextUtils.equals(info.getId(), ((UpdateZanNum) event).id)) {
                // The numeric like status becomes a string so that it matches the "1" test in
                // onClickLike.
                info.setUser_like_status(String.valueOf(((UpdateZanNum) event).likeStatus));
                info.setZan_sum_str(((UpdateZanNum) event).likeNums);
                mAdapter.notifyItemChanged(i, "zan");
            } else if (event instanceof UpdateCommentSum && TextUtils.equals(info.getId(), ((UpdateCommentSum) event).id)) {
                info.setComment_sum_str(((UpdateCommentSum) event).commentNum);
                mAdapter.notifyItemChanged(i, "comment");
            } else if (event instanceof UpdateShareNumEvent && TextUtils.equals(info.getId(), ((UpdateShareNumEvent) event).id)) {
                info.setShare_str(((UpdateShareNumEvent) event).shareNum);
                mAdapter.notifyItemChanged(i, "share");
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Opens search without any tips text.
                Intent intent = new Intent(mContext, SearchFilmActivity.class);
                intent.putExtra("search_type", "search_all");
                startActivity(intent);
                break;
            case R.id.f_ke_fu:
                if (!checkLogin()) {
                    return;
                }
                UserInfo user = GlobalUserInfo.getInstance().getUserModel();
                // Opens the chat with the logged-in user's nickname and user id.
                new KfStartHelper(getActivity()).initSdkChat("YOUR_KF_ACCESS_ID", user.getNickname(), user.getUser_id());
                break;
            default:
                break;
        }
    }

    /**
     * Campaign float: once a campaign has been closed it is not shown again
     */
    private void setEventImage() {
        InitApp initApp = GlobalUserInfo.getInstance().getInitApp();
        InitApp.ActivityIconBean icon = initApp == null ? null : initApp.getActivity_icon();
        // Hidden when the init data has no icon, or when the stored activity_id equals this icon's
        // id because this campaign was closed earlier. A campaign with a new id shows again.
        if (icon == null || TextUtils.equals(SPUtils.getInstance().getString("activity_id"), icon.getActivity_id())) {
            rl_event.setVisibility(View.GONE);
            return;
        }
        rl_event.setVisibility(View.VISIBLE);
        // Width is a fraction of the screen width. On a 1080px screen, w of 0.2 gives 216px.
        int width = (int) (ScreenUtils.getScreenWidth() * icon.getW());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_event.getLayoutParams();
        params.width = width;
        InitApp.ActivityIconBean.SizeBean size = "animation".equals(icon.getType()) ? icon.getAnimation_size() : icon.getImage_size();
        // Height keeps the source aspect ratio with integer division. With width 216 and a size of
        // w 100, h 150, the height is 216*150/100 = 324. No size, or a width of 0, gives a square.
        params.height = size == null || size.getW() == 0 ? width : width * size.getH() / size.getW();
        // The margins are also screen fractions. On a 1080px-wide screen, x of 0.8 gives a
        // leftMargin of 864.
        params.leftMargin = (int) (ScreenUtils.getScreenWidth() * icon.getX());
        params.topMargin = (int) (ScreenUtils.getScreenHeight() * icon.getY());
        rl_event.setLayoutParams(params);
        // The close button shows whenever any close position is given, whatever its value.
        v_close.setVisibility(icon.getClose_position() == null ? View.GONE : View.VISIBLE);
        if ("animation".equals(icon.getType()) && icon.getAnimation() != null) {
            String[] frames = new String[icon.getAnimation().getQuantity()];
            for (int i = 0; i < frames.length; i++) {
                // Frame names are the common prefix followed by the index and ".png". A quantity
                // of 3 gives prefix0.png, prefix1.png and prefix2.png.
                frames[i] = icon.getAnimation().getPngs().getCommon() + i + ".png";
            }
            // speed is multiplied by 1000 and truncated to an int. For example, 0.05 becomes 50.
            mFrameAnimation = new FrameAnimation(iv_event, frames, (int) (1000 * icon.getAnimation().getSpeed()), true, getActivity());
        } else if (icon.getImage() != null) {
            Glide.with(this).load(icon.getImage().getCommon()).placeholder(R.mipmap.default_bg).into(iv_event);
        }
        iv_event.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(icon.getUrl())) {
                NativeProtocolHelper.getInstance().jumpTo(getActivity(), false, null, icon.getUrl(), null);
            }
            // A click_close value of "1" also closes the float after its link has been opened.
            if (TextUtils.equals(icon.getClick_close(), "1")) {
                closeEvent(icon);
            }
        });
        v_close.setOnClickListener(v -> closeEvent(icon));
    }

    private void closeEvent(InitApp.ActivityIconBean icon) {
        if (mFrameAnimation != null) {
            mFrameAnimation.release();
        }
        rl_event.setVisibility(View.GONE);
        // Storing the id is what stops setEventImage from showing this campaign again.
        SPUtils.getInstance().put("activity_id", icon.getActivity_id());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Pause and resume apply only to the current row's player. With no current row, the method
        // returns before doing either.
        FullScreenLayoutVideo video = currentVideo();
        if (video == null) {
            return;
        }
        if (hidden) {
            // Pausing on hide keeps the video from playing while another screen is shown.
            video.onVideoPause();
        } else {
            mImmersionBar.statusBarDarkFont(false, 0.2f).init();
            video.onVideoResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FullScreenLayoutVideo video = currentVideo();
        if (video != null) {
            video.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FullScreenLayoutVideo video = currentVideo();
        // Not resumed while hidden, because onHiddenChanged resumes the video when the fragment is
        // shown again.
        if (video != null && !isHidden()) {
            video.onVideoResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mFrameAnimation != null) {
            mFrameAnimation.release();
        }
        // Every player is released when the view goes, so no video keeps playing after the
        // fragment's view is gone.
        GSYVideoManager.releaseAllVideos();
    }
}
