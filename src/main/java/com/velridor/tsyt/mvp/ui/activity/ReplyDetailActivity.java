/*
 * Shows a paged list of comments and replies addressed to the user, plays their voice clips, and
 * lets the user answer with text or a recorded voice clip. initData reads the intent extras and
 * builds the views, and initRecycleView fires the first request through getData, which picks one
 * of three presenter calls from commentType and send_uid. The list callbacks use offset to decide
 * between replacing and appending rows. A voice answer runs recordFinish, then upLoadTokenSucess,
 * then an upload thread, then replyMsg, then replyMsgSucess. Playback state (mMediaPlayer, mPos,
 * itemType, clickGravity, readPos) is shared by the click listener, playVoice, the animation
 * helpers and readMsgSuccess.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.utils.SoftKeyBoardUtils;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ReplyDetailAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerReplyDetailComponent;
import com.velridor.tsyt.entity.HaveRead;
import com.velridor.tsyt.entity.MsgRead;
import com.velridor.tsyt.entity.ReplyData;
import com.velridor.tsyt.mvp.contract.ReplyDetailContract;
import com.velridor.tsyt.mvp.presenter.ReplyDetailPresenter;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.velridor.tsyt.widget.VoiceEmojiView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReplyDetailActivity extends MvpActivity<ReplyDetailPresenter> implements ReplyDetailContract.View,
        VoiceEmojiView.onResultCallback, OnRefreshLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.title_tv)
    AppCompatTextView mTitleTv;
    @BindView(R.id.title_bar)
    View mTitleBar;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCtitleView;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.v_split)
    View vSplit;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.voice_emoji_view)
    VoiceEmojiView mVoiceEmojiView;
    /**
     * When empty, getData sends the fixed three-argument request; otherwise it builds HttpParams
     * from type, cat_type and the paging values.
     */
    private String commentType;
    /**
     * A non-empty value selects getMsgReplyList(params) with send_uid included; an empty one
     * selects getMsgReplyListV1 without it.
     */
    private String send_uid;

    /**
     * Path of the latest recording. recordFinish sets it, the OSS upload reads it, and
     * deleteTempFile removes the file after a reply succeeds.
     */
    private String audioFileName;

    private ReplyDetailAdapter mReplyDetailAdapter;

    /**
     * Row last touched; every item click reassigns it, and publishComment and recordFinish reload
     * it from replyPos so the reply goes to the row chosen for reply.
     */
    private ReplyData replyData;
    /**
     * Duration sent as a string with voice replies; text replies also send it, carrying the last
     * recording's value or 0.
     */
    private long recordTotalTime;
    /**
     * Adapter index of the row whose reply button was tapped; it stays 0 until a reply button is
     * tapped.
     */
    private int replyPos;
    private MediaPlayer mMediaPlayer;
    /**
     * Position whose playback last started; only onPrepared sets it, and both animation helpers do
     * nothing while it is -1.
     */
    private int mPos = -1;
    /**
     * Counts first-page successes across both list callbacks; sendMsg runs only when it reaches
     * exactly 1, so the read event is posted once per activity instance.
     */
    private int mIsFirstLoadedSuccess = 0;
    private String mTitle;
    /**
     * Default name for the reply hint; an item click replaces the hint with the sender's nickname
     * when one exists.
     */
    private String replyName = "嗯嗯不错";
    /**
     * Row waiting for readMsgSuccess to refresh its read mark; -1 means none is pending.
     */
    private int readPos = -1;
    /**
     * 根据语音类型用来区分截取左边或右边动画的回调类型
     * 1:左边进来的语音 2:右边回复的语音
     */
    private int itemType;
    /**
     * 1:是左边音频动画，0:是右边音频动画
     */
    private int clickGravity = -1;
    /**
     * Passed unchanged as request parameters together with cat_type.
     */
    private String type;
    private String cat_type;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component and injects this activity, which fills mPresenter through
        // ReplyDetailActivity_MembersInjector.
        DaggerReplyDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reply_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Extras are read before the views are set up because getData, first called from
        // initRecycleView, depends on them.
        if (getIntent() != null) {
            commentType = getIntent().getStringExtra("comment_type");
            send_uid = getIntent().getStringExtra("send_uid");
            type = getIntent().getStringExtra("type");
            cat_type = getIntent().getStringExtra("cat_type");
            mTitle = getIntent().getStringExtra("title");
        }

        // The title is fixed; the "title" extra is kept in mTitle but not shown here.
        mTitleTv.setText("评论我的");
        initStatusBar();
        initStateView();
        initListener();
        // Runs last because it creates the adapter and sends the first page request.
        initRecycleView();
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    protected void onRetry() {
        // Retries with the current offset, so a failed load-more retries the same page.
        super.onRetry();
        if (mPresenter != null) {
            getData();
        }
    }

    /**
     * Page size is always 10. Example: commentType "x" with an empty send_uid sends type,
     * cat_type, offset and length to getMsgReplyListV1. An empty commentType sends offset as a
     * string plus "10" and "comment".
     */
    private void getData() {
        if (TextUtils.isEmpty(commentType)) {
            mPresenter.getMsgReplyList("" + offset, "10", "comment");
        } else {
            if (mPresenter != null) {
                if (!TextUtils.isEmpty(send_uid)) {
                    HttpParams params = new HttpParams();
                    params.put("send_uid", send_uid);
                    params.put("type", type);
                    params.put("cat_type", cat_type);
                    params.put("offset", offset);
                    params.put("length", 10);
                    mPresenter.getMsgReplyList(params);
                } else {
                    HttpParams params = new HttpParams();
                    params.put("type", type);
                    params.put("cat_type", cat_type);
                    params.put("offset", offset);
                    params.put("length", 10);
                    mPresenter.getMsgReplyListV1(params);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped if it is still playing, then released.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        releaseMediaPlayer();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar icons so they stay visible over a light title area.
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * Sizes the title_bar placeholder to the status bar height so the title sits below the status
     * bar.
     */
    private void initStatusBar() {
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mTitleBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mTitleBar.setLayoutParams(layoutParams);
    }

    private void initRecycleView() {
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        // Starts with no rows; setNewData and addData fill it from the list callbacks.
        mReplyDetailAdapter = new ReplyDetailAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.addItemDecoration(new CustomItemDecoration(this,
                LinearLayoutManager.VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(17f)));
        mRecyclerview.setAdapter(mReplyDetailAdapter);
        // One listener serves every clickable child view, and replyData is set before any branch
        // so each branch uses the tapped row.
        mReplyDetailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            replyData = mReplyDetailAdapter.getData().get(position);
            if (view.getId() == R.id.ll_reply) {
                // Logged-out users are sent to phone login and the input panel stays closed.
                if (!GlobalUserInfo.getInstance().isLogin()) {
                    startActivity(new Intent(ReplyDetailActivity.this, PhoneLoginActivity.class));
                    return;
                }
                showInputView();
                // The nickname hint replaces the one set by showInputView when a nickname is
                // present.
                replyPos = position;
                if (!TextUtils.isEmpty(replyData.getSend_nickname())) {
                    mVoiceEmojiView.setHint("回复 " + replyData.getSend_nickname() + ":");
                    return;
                }
            }
            // Comment type 1 plays comment_content, type 2 plays reply_content and marks it read,
            // and type 3 plays the left-hand comment_content. Tapping the row that is playing
            // stops it without restarting: with row 4 playing, tapping 4 stops and returns, while
            // tapping 6 stops 4 and plays 6.
            if (view.getId() == R.id.rl_voice) {
                if (TextUtils.equals("1", replyData.getCommentType())) {
                    // Both the tapped row's icon and the last played row's icon are reset before
                    // the toggle check.
                    stopPlayAnimotion(position);
                    stopPlayAnimotion(mPos);
                    if (isPlaying()) {
                        stopPlay();
                        if (mPos == position) {
                            return;
                        }
                    }
                    itemType = 1;
                    playVoice(replyData.getComment_content().getText(), position);
                } else if (TextUtils.equals("2", replyData.getCommentType())) {
                    stopPlayAnimotion(position);
                    stopPlayAnimotion(mPos);
                    if (isPlaying()) {
                        stopPlay();
                        if (mPos == position) {
                            return;
                        }
                    }
                    itemType = 2;
                    readPos = position;
                    // Only unread items (read_status "0") call readMsg; readPos is set first so
                    // readMsgSuccess knows which row to refresh.
                    if (mPresenter != null && TextUtils.equals("" + replyData.getRead_status(), "0")) {
                        mPresenter.readMsg(replyData.getComment_id(), replyData.getType());
                    }
                    playVoice(replyData.getReply_content().getText(), position);
                } else if (TextUtils.equals("3", replyData.getCommentType())) {
                    stopPlayAnimotion(position);
                    stopPlayAnimotion(mPos);
                    if (isPlaying()) {
                        stopPlay();
                        // Type 3 rows have two clips, so the early return needs both the same row
                        // and the same side; tapping the left clip while the right one plays
                        // switches sides.
                        if (mPos == position && clickGravity == 1) {
                            return;
                        }
                    }
                    itemType = 3;
                    //左边音频动画
                    clickGravity = 1;
                    playVoice(replyData.getComment_content().getText(), position);
                }
            }
            // Right-hand reply clip of a type 3 row; same toggle and read-marking rules as the
            // type 2 branch.
            if (view.getId() == R.id.rl_reply_voice) {
                stopPlayAnimotion(position);
                stopPlayAnimotion(mPos);
                if (isPlaying()) {
                    stopPlay();
                    if (mPos == position && clickGravity == 0) {
                        return;
                    }
                }
                itemType = 3;
                //右边音频动画
                clickGravity = 0;
                readPos = position;
                if (mPresenter != null && TextUtils.equals("" + replyData.getRead_status(), "0")) {
                    mPresenter.readMsg(replyData.getComment_id(), replyData.getType());
                }
                playVoice(replyData.getReply_content().getText(), position);
            }

            // The avatar opens the sender's profile by send_uid.
            if (view.getId() == R.id.iv_head_img) {
                Intent intent = new Intent(ReplyDetailActivity.this, UserCenterActivity.class);
                intent.putExtra("USER_ID", replyData.getSend_uid());
                startActivity(intent);
            }

            /***添加跳转协议***/
            if (view.getId() == R.id.tv_my_content_tt) { //自己文字回复
                NativeProtocolHelper.getInstance().jumpTo(this, replyData.getProtocol(), "");
            } else if (view.getId() == R.id.rl_my_content_tv) { //自己语音回复
                NativeProtocolHelper.getInstance().jumpTo(this, replyData.getProtocol(), "");
            } else if (view.getId() == R.id.tv_my_content_vt) { //别人文字评论
                NativeProtocolHelper.getInstance().jumpTo(this, replyData.getProtocol(), "");
            } else if (view.getId() == R.id.rl_my_content) { //别人音频评论
                NativeProtocolHelper.getInstance().jumpTo(this, replyData.getProtocol(), "");
            }

        });


        // First page request, sent once the adapter and refresh listener exist so its callback can
        // fill them.
        if (mPresenter != null) {
            getData();
        }
    }

    private void initListener() {
        mVoiceEmojiView.setOnResultCallback(this);

    }

    /**
     * Reached after the record permission is granted: switches VoiceEmojiView to its voice panel
     * with the emoji panel closed and the keyboard hidden.
     */
    @Override
    public void getRecordPermissionSuccess() {
        mVoiceEmojiView.setIsEmogiShow(false);
        mVoiceEmojiView.setIsVoiceShow(true);
        mVoiceEmojiView.setImageResource(R.mipmap.emoji);
        mVoiceEmojiView.setVoicePanel(true);
        mVoiceEmojiView.setInputPanel(true);
        mVoiceEmojiView.setEmojiPanel(false);
        KeyboardUtils.hideSoftInput(this);
    }


    /**
     * offset > 0 means a load-more page: an empty result ends paging, and a non-empty one is
     * appended. At offset 0 an empty result clears the rows and shows the empty view, and a
     * non-empty one replaces all rows.
     */
    @Override
    public void getMsgReplyListSucess(List<ReplyData> list) {
        if (list == null || list.size() <= 0) {
            if (offset > 0) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mReplyDetailAdapter.getData().clear();
                mSimpleMultiStateView.showEmptyView();
            }
            return;
        }

        if (offset > 0) {
            mReplyDetailAdapter.addData(list);
            mSmartRefresh.finishLoadMore();
        } else {
            mSimpleMultiStateView.showContent();
            //请求数据成功之后清空消息数量
            mIsFirstLoadedSuccess++;
            if (mIsFirstLoadedSuccess == 1) {
                sendMsg();
            }
            mReplyDetailAdapter.setNewData(list);
        }
    }

    /**
     * Refreshes only the row at readPos with payload "have_read", for type 2 clips or type 3
     * right-hand clips (clickGravity 0). A type 3 left-hand play leaves readPos pending.
     */
    @Override
    public void readMsgSuccess(HaveRead have_read) {
        if (readPos == -1) {
            return;
        }
        if (itemType == 2) {
            mReplyDetailAdapter.notifyItemChanged(readPos, "have_read");
            readPos = -1;
        } else if (itemType == 3) {
            if (clickGravity == 0) {
                mReplyDetailAdapter.notifyItemChanged(readPos, "have_read");
                readPos = -1;
            }
        }
    }

    /**
     * Clears the input, closes the panels, deletes the recording, then reloads from the first page
     * so the new reply shows.
     */
    @Override
    public void replyMsgSucess(String msg) {
        FilmToast.showShort(msg);
        mVoiceEmojiView.setText("");
        hideView();
        deleteTempFile();
        refresh();
    }

    /**
     * Resetting offset makes the list callback replace the rows instead of appending.
     */
    private void refresh() {
        offset = 0;
        if (mPresenter != null) {
            getData();
        }
    }

    /**
     * Uploads the recording with the token. Success sends a type "2" reply with the file URL and
     * duration, and failure shows the message. Both callbacks close the loading dialog opened in
     * recordFinish.
     */
    @Override
    public void upLoadTokenSucess(OssToken ossToken) {
        OssUploadRunnable ossUploadRunnable = new OssUploadRunnable(ossToken, audioFileName);
        // The runnable is registered as a lifecycle observer of this activity before it starts.
        getLifecycle().addObserver(ossUploadRunnable);
        ossUploadRunnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadSuccess(String fileUrl) {
                hideLoading();
                if (mPresenter != null) {
                    mPresenter.replyMsg(replyData.getId(), "2", fileUrl, "" + recordTotalTime);
                }
            }

            @Override
            public void uploadFailure(String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void uploadProgress(float progress) {

            }
        });
        // The upload runs on its own thread rather than the UI thread.
        new Thread(ossUploadRunnable).start();
    }

    /**
     * Ends whichever header refresh or footer load-more the refresh layout is still showing.
     */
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

    /**
     * Same rules as getMsgReplyListSucess, sharing offset and the first-load counter, so sendMsg
     * still fires once whichever request type answers.
     */
    @Override
    public void getMsgReplyListNewSucess(List<ReplyData> list) {
        if (list == null || list.size() <= 0) {
            if (offset > 0) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mReplyDetailAdapter.getData().clear();
                mSimpleMultiStateView.showEmptyView();
            }
            return;
        }

        if (offset > 0) {
            mReplyDetailAdapter.addData(list);
            mSmartRefresh.finishLoadMore();
        } else {
            mSimpleMultiStateView.showContent();
            //请求数据成功之后清空消息数量
            mIsFirstLoadedSuccess++;
            if (mIsFirstLoadedSuccess == 1) {
                sendMsg();
            }
            mReplyDetailAdapter.setNewData(list);
        }
    }

    /**
     * Removes the local recording if the path is set and the file still exists.
     */
    private void deleteTempFile() {
        if (audioFileName != null) {
            File file = new File(audioFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public void requestRecordPermission() {
        // The result comes back through getRecordPermissionSuccess.
        mPresenter.getRecordPermission();
    }

    /**
     * Sends a text reply (type "1") to the row at replyPos.
     */
    @Override
    public void publishComment(String msg) {
        replyData = mReplyDetailAdapter.getData().get(replyPos);
        if (mPresenter != null) {
            mPresenter.replyMsg(replyData.getId(), "1", msg, "" + recordTotalTime);
        }

    }

    /**
     * Path and duration are stored first because the token callback reads audioFileName and the
     * upload listener later reads recordTotalTime.
     */
    @Override
    public void recordFinish(String audioFileName, long recordTotalTime) {
        this.audioFileName = audioFileName;
        this.recordTotalTime = recordTotalTime;
        hideView();
        replyData = mReplyDetailAdapter.getData().get(replyPos);
        if (mPresenter != null) {
            // The upload and the reply both target replyData, the row chosen for reply.
            mPresenter.upLoadToken(audioFileName, replyData.getId());
        }
        // The dialog stays until an upload callback calls hideLoading.
        showLoadingDialog(getString(R.string.upload_voice), true);

    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * Opens the keyboard, closes the emoji panel, focuses the input and sets the default reply
     * hint.
     */
    private void showInputView() {
        SoftKeyBoardUtils.getInstance().showKeyboard(this);
        mVoiceEmojiView.setIsEmogiShow(false);
        mVoiceEmojiView.setFocusable();
        if (!TextUtils.isEmpty(replyName)) {
            mVoiceEmojiView.setHint("回复 " + replyName + ":");
        }
    }


    /**
     * Hides the keyboard and closes the voice, emoji and input panels together.
     */
    private void hideView() {
        KeyboardUtils.hideSoftInput(this);
        mVoiceEmojiView.setVoicePanel(false);
        mVoiceEmojiView.setEmojiPanel(false);
        mVoiceEmojiView.setInputPanel(false);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page starts after the loaded rows: with 20 rows, offset becomes 20. With no
        // rows, paging stops without a request.
        offset = mReplyDetailAdapter.getItemCount();
        if (offset == 0) {
            mSmartRefresh.setNoMoreData(true);
        } else {
            LogUtils.debugInfo("加载跟多");
            if (mPresenter != null) {
                getData();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from the first page, and the callback replaces the rows.
        offset = 0;
        if (mPresenter != null) {
            getData();
        }
    }


    /**
     * 释放 mediaPlayer
     */
    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * @param filePath 资源路径
     * @param playPos  列表播放位置
     */
    public void playVoice(String filePath, int playPos) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = new MediaPlayer();
        }

        try {
            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtils.debugInfo("playVoice--" + e.getMessage());
            releaseMediaPlayer();
            FilmToast.showShort("播放失败");
            return;
        }

        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On completion the player is stopped and the icon reset but not released; the
                // next playVoice or onDestroy releases it.
                mMediaPlayer.stop();
                stopPlayAnimotion(mPos);
            }
        });

        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mMediaPlayer.start();

                mPos = playPos;
                startPlayAnimotion(mPos);
            }
        });
    }

    /**
     * Resets a row's icons to the static bg_voice_3 image; item types 1 and 2 have one icon, and
     * type 3 resets both. Does nothing if nothing has played yet or the row is not on screen.
     */
    private void stopPlayAnimotion(int lastPos) {
        if (mPos == -1) {
            return;
        }
        BaseViewHolder viewHolder = (BaseViewHolder) mRecyclerview.findViewHolderForAdapterPosition(lastPos);
        if (viewHolder == null) {
            LogUtils.debugInfo("viewHolder--" + lastPos);
            return;
        }
        int voiceType = mReplyDetailAdapter.getData().get(lastPos).getItemType();
        if (voiceType == 1) {
            ImageView ivvoice = viewHolder.getView(R.id.iv_voice);
            ivvoice.setImageResource(R.mipmap.bg_voice_3);
        } else if (voiceType == 2) {
            ImageView ivVoice = viewHolder.getView(R.id.iv_voice);
            ivVoice.setImageResource(R.mipmap.bg_voice_3);
        }
        if (voiceType == 3) {
            ImageView ivTV = viewHolder.getView(R.id.iv_voice);
            ImageView ivVT = viewHolder.getView(R.id.iv_reply_voice);
            ivTV.setImageResource(R.mipmap.bg_voice_3);
            ivVT.setImageResource(R.mipmap.bg_voice_3);
        }

    }

    /**
     * Swaps in the play animation and starts it; for type 3 rows, clickGravity picks the left (1)
     * or right (0) icon.
     */
    private void startPlayAnimotion(int lastPos) {
        if (mPos == -1) {
            return;
        }
        BaseViewHolder viewHolder = (BaseViewHolder) mRecyclerview.findViewHolderForAdapterPosition(lastPos);
        if (viewHolder == null) {
            return;
        }
        int voiceType = mReplyDetailAdapter.getData().get(lastPos).getItemType();

        if (voiceType == 1) {
            ImageView ivvoice = viewHolder.getView(R.id.iv_voice);
            ivvoice.setImageResource(R.drawable.ar_voice_play_animation);
            AnimationDrawable animTV = (AnimationDrawable) ivvoice.getDrawable();
            animTV.start();
        } else if (voiceType == 2) {
            ImageView ivVoice = viewHolder.getView(R.id.iv_voice);
            ivVoice.setImageResource(R.drawable.ar_voice_play_animation);
            AnimationDrawable animTV = (AnimationDrawable) ivVoice.getDrawable();
            animTV.start();
        }
        if (voiceType == 3) {
            if (clickGravity == 1) {
                ImageView ivTV = viewHolder.getView(R.id.iv_voice);
                ivTV.setImageResource(R.drawable.ar_voice_play_animation);
                AnimationDrawable animTV = (AnimationDrawable) ivTV.getDrawable();
                animTV.start();
            }
        }
        if (voiceType == 3) {
            if (clickGravity == 0) {
                ImageView ivVT = viewHolder.getView(R.id.iv_reply_voice);
                ivVT.setImageResource(R.drawable.ar_voice_play_animation);
                AnimationDrawable animVT = (AnimationDrawable) ivVT.getDrawable();
                animVT.start();
            }
        }
    }


    /**
     * Posts a MsgRead event tagged "comment" on the default EventBus; the list callbacks call it
     * only after the first successful first-page load.
     */
    public void sendMsg(){
        EventBus.getDefault().post(new MsgRead("comment"));
    }
    /**
     * Null-safe check that the shared player exists and is playing.
     */
    private boolean isPlaying() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            return true;
        }
        return false;
    }

    private void stopPlay() {
        // Stops without releasing; playVoice replaces the player on the next play.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
    }
}
