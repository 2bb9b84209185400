/*
 * Lists "like" notifications in pages of 10 from the presenter and plays voice comments attached
 * to them. initData sizes the status bar spacer and sets up the state view. initRecycleView then
 * builds the adapter, registers the listeners and requests the first page. Refresh and retry reset
 * offset to 0, while load-more uses the adapter's row count. getListSuccess replaces the rows at
 * offset 0 and appends them otherwise, and doFinal ends the active spinner. Playback shares
 * mMediaPlayer, mPos and playSet: player callbacks mark the row at mPos as "play" or "stop"
 * through adapter payloads, and playSet lets a second tap on the playing row stop it.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.GiveLikeAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerReplyOrGiveLikeDetailComponent;
import com.velridor.tsyt.entity.LikeData;
import com.velridor.tsyt.entity.MsgRead;
import com.velridor.tsyt.mvp.contract.ReplyOrGiveLikeDetailContract;
import com.velridor.tsyt.mvp.presenter.ReplyOrGiveLikeDetailPresenter;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 消息提醒：评论点赞页面
 */

public class GiveLikeDetailActivity extends MvpActivity<ReplyOrGiveLikeDetailPresenter>
        implements ReplyOrGiveLikeDetailContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.title_tv)
    AppCompatTextView mTitleTv;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCtitleView;
    @BindView(R.id.title_bar)
    View mTitleBar;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private int mStatusBarHeight;
    private GiveLikeAdapter mGiveLikeAdapter;

    private MediaPlayer mMediaPlayer;

    /**
     * Only the starting list handed to the adapter; row lookups go through
     * mGiveLikeAdapter.getData().
     */
    private List<LikeData> likeBeanList = new ArrayList<>();

    /**
     * Rows currently marked as playing. A row is added when its player finishes preparing and
     * removed on completion, and the set is cleared on every voice tap and on stop.
     */
    private List<Integer> playSet = new ArrayList<>();

    /**
     * Row of the most recent voice tap, -1 before any tap. The player listeners read it when they
     * fire, so they update whichever row was tapped last.
     */
    private int mPos = -1;

    private AnimationDrawable mAnimationDrawable;

    private String mType;

    /**
     * Counts non-empty first pages so the read event is posted only for the first one. Later
     * refreshes push it past 1, so they do not post.
     */
    private int isFirstLoadedSucess = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReplyOrGiveLikeDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reply_or_give_like_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initStatusBar();
        initStateView();
        initRecycleView();
        mSimpleMultiStateView.showLoadingView();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onSelfDestroying() {
        finish();
    }

    @Override
    public void getListSuccess(List<LikeData> list) {
        // An empty first page shows the empty view. An empty later page marks the end of the data.
        if (list == null || list.size() <= 0) {
            if (offset == 0) {

                mSimpleMultiStateView.showEmptyView();
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        mSimpleMultiStateView.showContent();
        if (offset == 0) {
            mGiveLikeAdapter.setNewData(list);
            isFirstLoadedSucess++;
            if (isFirstLoadedSucess == 1 ) {
                sendMsg();
            }
        } else {
            mGiveLikeAdapter.addData(list);
            mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void getListFailed() {

    }

    @Override
    public void doFinal() {
        if (mSmartRefresh != null) {
            if (mSmartRefresh.getState() == RefreshState.Refreshing) {
                mSmartRefresh.finishRefresh();
            }
            if (mSmartRefresh.getState() == RefreshState.Loading) {
                mSmartRefresh.finishLoadMore();
            }

        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry starts again from the first page.
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getList("" + offset, "" + 10,"like");
        }
    }


    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the player if it is playing, then releases it and clears the field.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            releaseMediaPlayer();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    private void initStatusBar() {
        mStatusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The cast requires the spacer's parent to be a LinearLayout; any other parent makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitleBar.getLayoutParams();
        layoutParams.height = mStatusBarHeight;
        mTitleBar.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }

    }

    private void initRecycleView() {

        mGiveLikeAdapter = new GiveLikeAdapter(likeBeanList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.addItemDecoration(new CustomItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(17)));
        mRecyclerview.setAdapter(mGiveLikeAdapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        mGiveLikeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's current data, which setNewData and addData keep
                // in step with the screen.
                List<LikeData> data = mGiveLikeAdapter.getData();
                switch (view.getId()) {
                    case R.id.tv_my_content:
                        String type = data.get(position).getType();
                        // Opens the entry's protocol through NativeProtocolHelper with an empty
                        // third argument. The rl_my_content case below does the same.
                        NativeProtocolHelper.getInstance().jumpTo(GiveLikeDetailActivity.this, data.get(position).getProtocol(), "");

                        break;
                    case R.id.rl_my_content:

                        NativeProtocolHelper.getInstance().jumpTo(GiveLikeDetailActivity.this, data.get(position).getProtocol(), "");

                        break;
                    case R.id.iv_head_img:
                        //跳转到用户中心

                        Intent intent = new Intent(GiveLikeDetailActivity.this, UserCenterActivity.class);
                        // Opens the sender's user page and passes send_uid under the "USER_ID"
                        // key.
                        intent.putExtra("USER_ID", data.get(position).getSend_uid());
                        startActivity(intent);
                        break;
                    case R.id.ll_voice:
                        LikeData likeunit = data.get(position);
                        // Resets the animation of any row still marked as playing before mPos
                        // moves to the new row.
                        stopPlayAnimotion();
                        mPos = position;
                        // Only voice comments with non-empty text are played, and that text is
                        // used as the audio source.
                        if (TextUtils.equals(likeunit.getComment_content().getType(), "voice") && !TextUtils.isEmpty(likeunit.getComment_content().getText())) {
                            // isPlayingAtCurrentIndex clears playSet in both branches. A tap on
                            // the playing row stops it; a tap on any other row starts new
                            // playback.
                            if (isPlayingAtCurrentIndex(position)) {
                                stopPlay(position);
                                //如果声音正在播放,点击暂停并停止帧动画
                            } else {
                                playVoice(likeunit.getComment_content().getText());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        if (mPresenter != null) {
            mPresenter.getList("" + offset, "" + 10,"like");
        }
    }

    private void initMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getList("" + offset, "" + 10,"like");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        List<LikeData> data = mGiveLikeAdapter.getData();
        // The offset is the number of rows already shown, for example 30 after three pages of 10.
        // With no rows the list is marked as finished and no request is made.
        offset = data.size();
        if (offset == 0) {
            mSmartRefresh.setNoMoreData(true);
            return;
        }
        if (mPresenter != null) {
            mPresenter.getList("" + offset, "" + 10,"like");
        }
    }

    /**
     * 播放语音评论
     */
    public void playVoice(final String url) {
        /**
         * 初始化mediaPlayer
         */
        if (mMediaPlayer == null) {
            // Each play uses a fresh player: the old one is stopped and released first, so only
            // one clip plays at a time.
            mMediaPlayer = new MediaPlayer();
        } else {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = new MediaPlayer();
        }
        try {
            // If setDataSource or prepareAsync throws, the new player is released, an error
            // message is shown, and no listeners are attached.
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            releaseMediaPlayer();
            showMessage("语音播放失败");
            return;
        }
        //播放完毕监听
        mMediaPlayer.setOnCompletionListener(
                new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // When the clip ends, the row at mPos is shown as stopped and removed from
                        // playSet.
                        mGiveLikeAdapter.notifyItemChanged(mPos, "stop");
                        mMediaPlayer.stop();
                        // Integer.valueOf makes remove() drop the value mPos instead of the
                        // element at index mPos.
                        playSet.remove(Integer.valueOf(mPos));
                    }
                }
        );
        //准备完成监听
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only after the asynchronous prepare finishes, and only then is
                // the row added to playSet and animated.
                mMediaPlayer.start();
                playSet.add(mPos);
                mGiveLikeAdapter.notifyItemChanged(mPos, "play");
            }
        });
    }

    private void stopPlay(int pos) {
        // Stops the player and resets the row only when something is actually playing; playSet is
        // cleared in every case.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            //停止动画
            if (mGiveLikeAdapter != null) {
                mGiveLikeAdapter.notifyItemChanged(pos, "stop");
            }
        }
        playSet.clear();
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void stopPlayAnimotion() {
        // Sends a "stop" payload to each row in playSet so its animation resets; the set itself is
        // left unchanged.
        for (Integer pos : playSet) {
            mGiveLikeAdapter.notifyItemChanged(pos, "stop");
        }
    }

    private boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    /**
     * 查是当前按钮是否正在播放
     */
    private boolean isPlayingAtCurrentIndex(int pos) {
        // Reports whether pos was marked as playing and clears playSet either way. The voice-tap
        // handler depends on that side effect.
        if (playSet.contains(pos)) {
            playSet.clear();
            return true;
        } else {
            playSet.clear();
            return false;
        }
    }

    /**
     * Posts MsgRead("like") on the default EventBus so subscribers elsewhere can update the
     * notification read state.
     */
    public void sendMsg(){
        //更新消息提醒页状态
        EventBus.getDefault().post(new MsgRead("like"));
    }
}
