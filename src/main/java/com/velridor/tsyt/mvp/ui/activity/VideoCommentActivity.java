/*
 * Plays one news video at the top of the screen and lists its comments below it, with like,
 * collect, share, report and text or voice replies. initVideoOpo takes the video and its play
 * status from the intent, or only a news id; in that case showNewsArticle later builds the video
 * from the article detail and starts it. Every network action goes through mPresenter, and the
 * results come back through the VideoCommentContract.View callbacks further down. The reply fields
 * (commentId, replyName, isChildComment, isChildChild, parentPos) are set by taps before the input
 * panel opens, then read and reset in addCommentSuccess. A voice comment runs recordFinish, then
 * getToken, then a background upload, then addComment.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortevik.library.utils.SoftKeyBoardUtils;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.NewsCommentAdapter;
import com.velridor.tsyt.adapter.NewsSubCommentAdapter;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerVideoCommentComponent;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.event.UpdateCommentSum;
import com.velridor.tsyt.event.UpdateShareNumEvent;
import com.velridor.tsyt.event.UpdateVideo;
import com.velridor.tsyt.event.UpdateZanNum;
import com.velridor.tsyt.interfaces.OnCallBackInfoCompleted;
import com.velridor.tsyt.mvp.contract.VideoCommentContract;
import com.velridor.tsyt.mvp.presenter.VideoCommentPresenter;
import com.velridor.tsyt.mvp.ui.dialog.ReportDialogFragment;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;
import com.velridor.tsyt.utils.EventStatisticsUtil;
import com.velridor.tsyt.utils.oss.OssToken;
import com.velridor.tsyt.utils.oss.OssUploadRunnable;
import com.velridor.tsyt.utils.video.SwitchUtil;
import com.velridor.tsyt.view.player.SwitchVideo;
import com.velridor.tsyt.widget.VoiceEmojiView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.kdou.gsyplayer.GSYVideoManager;
import com.kdou.gsyplayer.utils.OrientationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频播放以及评论的activity
 */
public class VideoCommentActivity extends MvpActivity<VideoCommentPresenter> implements VideoCommentContract.View, VoiceEmojiView.onResultCallback, NewsCommentAdapter.childCommentClick {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_delete_back)
    ImageView mIvDeleteBack;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.video_player)
    SwitchVideo mSwitchVideo;
    @BindView(R.id.iv_like)
    AppCompatImageView mIvLike;
    @BindView(R.id.iv_collect)
    AppCompatImageView mIvCollect;
    @BindView(R.id.iv_share)
    AppCompatImageView mIvShare;
    /**
     * Created disabled in initVideoOpo. The play listener turns it on only while the video is in
     * the playing state, so the sensor does not rotate an idle or paused player.
     */
    private OrientationUtils mOrientationUtils;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_comment_num)
    TextView mCommentNums;  //评论数量
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Holds the top-level comments. Positions handed to the callbacks are data indices, so every
     * notify call adds getHeaderLayoutCount() to them.
     */
    private NewsCommentAdapter newsCommentAdapter;
    //评论相关
    private String replyName = "";  //回复人名字
    /**
     * An empty value means the new comment targets the article itself. addCommentSuccess also uses
     * emptiness to choose the statistics target.
     */
    private String commentId = "";  //回复评论或者文章Id
    /**
     * Read by addCommentSuccess to decide whether to insert a new top-level row or attach a reply
     * to parentPos. It is reset to false after each successful add.
     */
    private boolean isChildComment; //是否是评论的回复
    private boolean isChildChild;   //是否是子评论回复子评论
    /**
     * Local path of the recording, set by recordFinish. getToken uploads it, and deleteTempFile
     * removes it after a voice comment succeeds.
     */
    private String audioFileName;   //语音文件名字
    /**
     * Recording length from the voice view, sent as a string with the voice comment.
     */
    private long recordTotalTime;   //录制语音总时间
    @BindView(R.id.vb_emoji)
    ViewStub mVbEmoji;
    private VoiceEmojiView mVoiceEmojiView;
    /**
     * Set right after each addComment request and only read by the statistics event in
     * addCommentSuccess.
     */
    private String type;    //文本或者语音评论
    @BindView(R.id.constrain)
    ConstraintLayout mBottomInput;
    @BindView(R.id.tv_comment)
    AppCompatTextView mTvCommentInput;
    @BindView(R.id.tv_comment_nums)
    AppCompatTextView mTvCommentNums;
    /**
     * Data index of the top-level comment being replied to. It is set by a row tap or by
     * childClick.
     */
    private int parentPos;
    /**
     * Comes from the "video" extra or is built in showNewsArticle. While it is null, sharing and
     * refreshVideo do nothing.
     */
    private NewsVideo mNewsVideo;
    private String mNewsId;
    /**
     * Raw like and collect flags, where "1" means selected. They are copied into the share dialog
     * so it can show the current state.
     */
    private String likeStatus;
    private String collectStatus;
    private ShareDialogFragment mShareDialogFragment;
    /**
     * Only the value "video_list" changes behaviour: it moves state saving from onPause to onStop
     * and changes the exit animation.
     */
    private String mFrom;   //从哪跳转过来的
    private String mVideoUrl;
    /**
     * Kept so that a report dialog still attached is reused rather than stacked.
     */
    private ReportDialogFragment reportDialogFragment;

    /**
     * Forwards results to the share dialog, if one was ever created, so share flows it started can
     * finish.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mShareDialogFragment != null) {
            mShareDialogFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Builds the Dagger component with this activity as the contract view and injects mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoCommentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_comment;
    }

    /**
     * Order matters here: the adapter and the inflated VoiceEmojiView must exist before
     * initListener wires callbacks that use them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // On notched screens the spacer view takes the status-bar height; otherwise the back
        // button is pushed down by the same height.
        if (ImmersionBar.hasNotchScreen(this)) {
            ViewGroup.LayoutParams layoutParams = mViewStatusBar.getLayoutParams();
            layoutParams.height = ImmersionBar.getStatusBarHeight(this);
            mViewStatusBar.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvBack.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            mIvBack.setLayoutParams(layoutParams);
        }
        initVideoOpo();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsCommentAdapter = new NewsCommentAdapter(this);
        mRecyclerView.setAdapter(newsCommentAdapter);
        // The layout must be set before inflate, and a ViewStub can be inflated only once, so
        // mVoiceEmojiView is kept for later reuse.
        mVbEmoji.setLayoutResource(R.layout.view_emoji);
        mVoiceEmojiView = (VoiceEmojiView) mVbEmoji.inflate();
        mVoiceEmojiView.setOnResultCallback(this);
        initListener();
        initStateView();
        // Records a view statistics event when the screen opens.
        Map<String, Object> params = new HashMap<>();
        params.put("target", "资讯详情");
        EventStatisticsUtil.onEvent(this, "view", params);
    }




    /**
     * Clears the no-more-data flag so load-more works again after a retry.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        mSmartRefresh.setNoMoreData(false);
    }

    /**
     * Prepares the player from the intent extras and wires the like, collect and share buttons. It
     * then asks for the article detail and the comment list.
     */
    private void initVideoOpo() {
        mOrientationUtils = new OrientationUtils(this, mSwitchVideo);
        mOrientationUtils.setEnable(false);
        mNewsVideo = getIntent().getParcelableExtra("video");
        mFrom = getIntent().getStringExtra("from");
        if (mNewsVideo != null) {
            // When the extra is missing, -1 is used, which is not the playing state, so the player
            // is set up from scratch.
            int playStatus = getIntent().getIntExtra("playStatus", -1); //获取视频播放的状态
            //本身就没在播放，或者播放异常，重新播放
            if (playStatus != SwitchVideo.CURRENT_STATE_PLAYING) {
                mVideoUrl = mNewsVideo.getUrl();
                String cover = mNewsVideo.getCover();
                //设置全屏按钮显示的画面大小，跟比例有关系，不是铺满全屏
                mSwitchVideo.setAutoFullWithSize(false);
                //音频焦点冲突时是否释放
                mSwitchVideo.setReleaseWhenLossAudio(true);
                //全屏动画
                mSwitchVideo.setShowFullAnimation(false);
                //是否可以滑动调整
                mSwitchVideo.setIsTouchWiget(false);
                mSwitchVideo.setLockLand(true);
                mSwitchVideo.setThumbPlay(true);
                //是否需要显示WIFI的提示
                mSwitchVideo.setNeedShowWifiTip(false);
                mSwitchVideo.setVideoInfo(mNewsVideo.getHeight(),mNewsVideo.getWidth(),0);
                //增加封面
                mSwitchVideo.loadCoverImage(cover, R.mipmap.default_bg);
                SwitchUtil.optionPlayer(mSwitchVideo, mVideoUrl, true, "", false);
                //增加title
                mSwitchVideo.setUpLazy(mVideoUrl, false, null, null, "");
                // A paused source video is taken over on API 26 and above by cloning its play
                // state and reattaching the surface. Below API 26 the player is only prepared and
                // not started.
                if (playStatus == SwitchVideo.CURRENT_STATE_PAUSE) { //如果是暂停状态的话
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        SwitchUtil.clonePlayState(mSwitchVideo);
                        mSwitchVideo.setIsTouchWiget(true);
                        mSwitchVideo.setHideKey(false);
                        mSwitchVideo.setSurfaceToPlay();
                        mSwitchVideo.restartTimerTask();
                    }
                } else {
                    mSwitchVideo.startPlayLogic();  //开始播放
                }
            } else {    //本身是正在播放的
                // The video was already playing, so on API 26 and above the same player state is
                // reattached here instead of restarting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String currentUrl = mNewsVideo.getUrl();
                    SwitchUtil.optionPlayer(mSwitchVideo, currentUrl, true, "", false);
                    SwitchUtil.clonePlayState(mSwitchVideo);
                    mSwitchVideo.setIsTouchWiget(true);
                    mSwitchVideo.setHideKey(false);
                    mSwitchVideo.setSurfaceToPlay();
                    mSwitchVideo.restartTimerTask();
                }
            }
            // The id comes from the video when one was passed; otherwise the "newsId" extra is
            // used.
            mNewsId = mNewsVideo.getId();
            if (TextUtils.equals(mNewsVideo.getLike_status(), "1")) {
                mIvLike.setSelected(true);  //已点赞
            } else {
                mIvLike.setSelected(false);
            }
        } else {
            mNewsId = getIntent().getStringExtra("newsId");
        }
        // Taps within 1500 ms of the last one are ignored. The new state arrives in
        // getLikeArticle, and the collect button's in newsCollectSuccess.
        ClickUtils.applySingleDebouncing(mIvLike, 1500, view -> {
            if (mPresenter != null) {
                mPresenter.likeArticle(mNewsId);
            }
        });
        ClickUtils.applySingleDebouncing(mIvCollect, 1500, view -> {
            if (mPresenter != null) {
                mPresenter.collectArticle(mNewsId);
            }
        });
        // Sharing needs a logged-in user and a known video; otherwise the tap opens the login
        // screen or does nothing.
        ClickUtils.applySingleDebouncing(mIvShare, 1500, view -> {
            if (!GlobalUserInfo.getInstance().isLogin()) {
                startActivity(new Intent(this, PhoneLoginActivity.class));
            } else {
                if (mNewsVideo != null) {
                    showShareDialog();
                }
            }
        });
        // The detail result arrives in showNewsArticle and the comments in showCommentList, both
        // using the current offset.
        if (mPresenter != null) {
            mPresenter.newsdetail(mNewsId);
            mPresenter.getComment(mNewsId, offset);
        }
    }

    /**
     * Reattaches the shared player state to this view with the same steps as the API 26 branches
     * in initVideoOpo. It returns early when no video is known.
     */
    public void refreshVideo() {
        if (mNewsVideo == null) {
            return;
        }
        SwitchUtil.optionPlayer(mSwitchVideo, mNewsVideo.getUrl(), true, "", false);
        SwitchUtil.clonePlayState(mSwitchVideo);
        mSwitchVideo.setIsTouchWiget(true);
        mSwitchVideo.setHideKey(false);
        mSwitchVideo.setSurfaceToPlay();
        mSwitchVideo.restartTimerTask();
    }

    /**
     * Wires the player's full-screen controls, play-state tracking, back buttons and all
     * comment-row gestures.
     */
    private void initListener() {
        //设置全屏按键功能
        mSwitchVideo.getFullscreenButton().setOnClickListener(v -> {
            if (mOrientationUtils.getIsLand() == 1) {
                mOrientationUtils.resolveByClick();
                GSYVideoManager.backFromWindowFull(this);
            } else {
                if (mSwitchVideo.getCurrentState() == SwitchVideo.CURRENT_STATE_PAUSE) {
                    mSwitchVideo.onVideoResume();
                } else if (mSwitchVideo.getCurrentState() != SwitchVideo.CURRENT_STATE_PLAYING) {
                    mSwitchVideo.startPlayLogic();
                }
                mOrientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar
                //第二个true是否需要隐藏statusbar
                mSwitchVideo.startWindowFullscreen(this, true, true);
            }
        });
        //设置全屏返回键
        mSwitchVideo.setBackFromFullScreenListener(v -> {
            if (mOrientationUtils.getIsLand() == 1) {
                mOrientationUtils.resolveByClick();
                GSYVideoManager.backFromWindowFull(this);
            } else {
                if (mSwitchVideo.getCurrentState() == SwitchVideo.CURRENT_STATE_PAUSE) {
                    mSwitchVideo.onVideoResume();
                } else if (mSwitchVideo.getCurrentState() != SwitchVideo.CURRENT_STATE_PLAYING) {
                    mSwitchVideo.startPlayLogic();
                }
                mOrientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar
                //第二个true是否需要隐藏statusbar
                mSwitchVideo.startWindowFullscreen(this, true, true);
            }
        });
        //播放状态监听
        mSwitchVideo.addVideoPlayListener(new SwitchVideo.OnVideoPlayListener() {
            @Override
            public void playState(int state) {
                // mIsPlaying gates onConfigurationChanged.
                mIsPlaying = state == SwitchVideo.CURRENT_STATE_PLAYING;
                if (state == SwitchVideo.CURRENT_STATE_PLAYING) {
                    mOrientationUtils.setEnable(true);
                } else {
                    mOrientationUtils.setEnable(false);
                }
            }

            @Override
            public void onPlayComplete() {
                if (mOrientationUtils.getIsLand() == 1) {
                    mOrientationUtils.resolveByClick();
                    GSYVideoManager.backFromWindowFull(VideoCommentActivity.this);
                }
            }

            @Override
            public void onStartPlay(boolean startPlay, int cid) {}
        });
        // Both back buttons go through onBackPressed so full screen is exited before the activity
        // closes.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        mIvDeleteBack.setOnClickListener(v -> onBackPressed());
        // Child views of a row: only the like button is handled, and only when logged in. The data
        // position is passed on to zanCommentSuccess.
        newsCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentList comment = newsCommentAdapter.getData().get(position);
            if (!GlobalUserInfo.getInstance().isLogin()) {
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
            } else {
                switch (view.getId()) {
                    case R.id.tv_zan: //评论点赞
                        if (mPresenter != null) {
                            mPresenter.zanComment(comment.getComment_id(), position);
                        }
                        break;
                }
            }
        });
        // A tap on a comment sets up a reply to that comment and clears isChildChild.
        newsCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
            isChildComment = true;
            isChildChild = false;
            parentPos = position;
            CommentList commentList = newsCommentAdapter.getData().get(position);
            replyName = commentList.getNickname();
            commentId = commentList.getComment_id();
            isLogin();
        });
        // Taps on nested replies arrive in childClick.
        newsCommentAdapter.setChildCommentClick(this);
        // Long press opens a menu chosen by owner and type ("1" is text). Own text offers copy or
        // delete, own voice only delete, others' text copy or report, others' voice only report.
        // Returning true consumes the press.
        newsCommentAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (!GlobalUserInfo.getInstance().isLogin()) {
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
            } else {
                // Closes the keyboard and input panels so they don't sit over the menu.
                hideView();
                CommentList commentList = newsCommentAdapter.getData().get(position);
                final String user_id = commentList.getUser_id();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                String type = commentList.getType();
                // getUserModel is reached only in the logged-in branch.
                if (TextUtils.equals(user_id, GlobalUserInfo.getInstance().getUserModel().getUser_id())) {
                    //自己的评论
                    if (TextUtils.equals(type, "1")) {
                        //文本类型
                        builder.setItems(getResources().getStringArray(R.array.news_array_my), (dialog, which) -> {
                            switch (which) {
                                case 0: //复制
                                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clipData = ClipData.newPlainText("Label", commentList.getContent());
                                    if (clipboardManager != null) {
                                        clipboardManager.setPrimaryClip(clipData);
                                    }
                                    dialog.dismiss();
                                    break;
                                case 1: //删除
                                    if (mPresenter != null) {
                                        // deleteCommentSuccess later removes the row at this same
                                        // data position.
                                        mPresenter.deleteComment(commentList.getComment_id(), position);
                                    }
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        });
                    } else {
                        //语音类型,只能删除
                        builder.setItems(getResources().getStringArray(R.array.delete_array), (dialog, which) -> {
                            switch (which) {
                                case 0: //删除
                                    if (mPresenter != null) {
                                        mPresenter.deleteComment(commentList.getComment_id(), position);
                                    }
                                    dialog.dismiss();
                                    break;
                            }
                        });
                    }
                } else {
                    //别人的评论
                    if (TextUtils.equals(type, "1")) {
                        //文本类型
                        builder.setItems(getResources().getStringArray(R.array.news_array), (dialog, which) -> {
                            switch (which) {
                                case 0: //复制
                                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clipData = ClipData.newPlainText("Label", commentList.getContent());
                                    if (clipboardManager != null) {
                                        clipboardManager.setPrimaryClip(clipData);
                                    }
                                    break;
                                case 1: //举报
                                    // A new report dialog is built for this comment unless the
                                    // previous one is still attached.
                                    if (reportDialogFragment == null || !reportDialogFragment.isAdded()) {
                                        reportDialogFragment = ReportDialogFragment.newInstance(user_id, commentList.getComment_id(), commentList.getContent());
                                    }
                                    if (!reportDialogFragment.isAdded() && !reportDialogFragment.isShowing()) {
                                        reportDialogFragment.show(getSupportFragmentManager(), ReportDialogFragment.class.getSimpleName(), true);
                                    }
                                    break;
                            }
                            // In this branch the menu is dismissed after any choice.
                            dialog.dismiss();
                        });
                    } else {
                        //语音类型只能举报
                        builder.setItems(getResources().getStringArray(R.array.report_array), (dialog, which) -> {
                            switch (which) {
                                case 0: //举报
                                    if (reportDialogFragment == null || !reportDialogFragment.isAdded()) {
                                        reportDialogFragment = ReportDialogFragment.newInstance(user_id, commentList.getComment_id(), commentList.getContent());
                                    }
                                    if (!reportDialogFragment.isAdded() && !reportDialogFragment.isShowing()) {
                                        reportDialogFragment.show(getSupportFragmentManager(), ReportDialogFragment.class.getSimpleName(), true);
                                    }
                                    break;
                            }
                        });
                    }
                }
                AlertDialog dialog = builder.create();
                dialog.show();
            }
            return true;
        });
    }

    /**
     * Opens the input panel when logged in; otherwise it opens the login screen and leaves the
     * reply fields as the caller set them.
     */
    public void isLogin() {
        if (GlobalUserInfo.getInstance().isLogin()) {
            showInputView();
        } else {
            startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
        }
    }

    /**
     * A tap on the input bar starts a top-level comment by clearing the reply target. isChildChild
     * is left alone because addCommentSuccess reads it only when isChildComment is true.
     */
    @OnClick({R.id.tv_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment:   //点击触发评论
                if (GlobalUserInfo.getInstance().isLogin()) {
                    commentId = "";
                    replyName = "";
                    isChildComment = false;
                    showInputView();
                } else {
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                }
                break;
        }
    }

    /**
     * With a reply target, the hint shows the target's nickname; with none, it is blank.
     */
    private void showInputView() {
        SoftKeyBoardUtils.getInstance().showKeyboard(this);
        mVoiceEmojiView.setIsEmogiShow(false);
        mVoiceEmojiView.setFocusable();
        if (!TextUtils.isEmpty(replyName)) {
            mVoiceEmojiView.setHint("回复 " + replyName + ":");
        } else {
            mVoiceEmojiView.setHint("");
        }
    }

    /**
     * The first step back leaves window full screen and stops if that happened. The next leaves
     * landscape. Only a portrait, non-full-screen player lets the activity close.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (mSwitchVideo != null) {
            if (mOrientationUtils != null) {
                mOrientationUtils.backToProtVideo();
                if (GSYVideoManager.backFromWindowFull(this)) {
                    return;
                }
            }else{
                // OrientationUtils is created here when missing so backToProtVideo can still run.
                mOrientationUtils = new OrientationUtils(this, mSwitchVideo);
                mOrientationUtils.backToProtVideo();
                if (GSYVideoManager.backFromWindowFull(this)) {
                    return;
                }
            }
            if (ScreenUtils.isLandscape()) {
                ScreenUtils.setPortrait(this);
                return;
            }
        }
        super.onBackPressed();
    }

    private boolean mIsPlaying;

    /**
     * Only passes the change to the player while it is playing, so rotation while paused or idle
     * does not resize it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mIsPlaying && mSwitchVideo != null && mOrientationUtils!=null) {
            mSwitchVideo.onConfigurationChanged(this, newConfig, mOrientationUtils, true, true);
        }
    }

    /**
     * For a source other than the video list, the play state is saved and the video paused here.
     * The video-list source saves it in onStop instead.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //如果是列表页过来的视频，特殊处理
        if (!TextUtils.equals(mFrom, "video_list")) {//不是从列表过来的，正常情况下onPause
            if (mSwitchVideo != null) {
                SwitchUtil.savePlayState(mSwitchVideo);
                mSwitchVideo.getGSYVideoManager().setLastListener(mSwitchVideo);
                mSwitchVideo.onVideoPause();
            }
        }

    }

    @Override
    protected void onStop() {
        // Saves the state and posts UpdateVideo so the video list can resync its own player once
        // this screen is hidden.
        if (TextUtils.equals(mFrom, "video_list")) { //从列表页过来的，需要在onstop里执行
            if (mSwitchVideo != null) {
                SwitchUtil.savePlayState(mSwitchVideo);
                mSwitchVideo.getGSYVideoManager().setLastListener(mSwitchVideo);
                EventBus.getDefault().post(new UpdateVideo()); //更新视频列表的播放状态数据
            }
        }
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the right-out animation replaces the default exit
        // transition.
        if (TextUtils.equals(mFrom, "video_list")) {
            overridePendingTransition(R.anim.act_no_anim, R.anim.act_right_out);
        }
    }

    /**
     * Only a paused video is resumed; a video in another state is left as it is.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mSwitchVideo != null && mSwitchVideo.getCurrentState() == SwitchVideo.CURRENT_STATE_PAUSE) {
            //恢复播放
            mSwitchVideo.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears down the activity.
        if (mSwitchVideo != null) {
            mSwitchVideo.release();
        }
        super.onDestroy();
    }


    @Override
    public void requestRecordPermission() {
        // Unlike the other calls, this throws when mPresenter is null instead of skipping.
        Objects.requireNonNull(mPresenter).getRecordPermission();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Sends a text comment as type "1" with an empty duration and file. commentId decides whether
     * it is a reply.
     */
    @Override
    public void publishComment(String comment) {
        if (mPresenter != null) {
            mPresenter.addComment(mNewsId, comment, commentId, "1", "", "");
            type = "文本";
        }
    }

    /**
     * Stores the file and duration, closes the input and shows a loading dialog. The upload
     * continues in getToken once the token arrives.
     */
    @Override
    public void recordFinish(String fileName, long totalTime) {
        this.audioFileName = fileName;
        this.recordTotalTime = totalTime;
        hideView();
        showLoadingDialog(getString(R.string.upload_send), false);
        if (mPresenter != null) {
            mPresenter.upLoadToken(fileName, mNewsId);
        }
    }

    /**
     * When no video came through the intent, builds one from the article detail, sets up the
     * player and starts it. The collect icon and the comment counts are refreshed in every case.
     */
    @Override
    public void showNewsArticle(ArticleDetail articleDetail) {
        KeyboardUtils.hideSoftInput(this);
        likeStatus = articleDetail.getUser_like_status();
        collectStatus = articleDetail.getUser_collect_status();
        if (mNewsVideo == null) {    //没有传入视频数据时，展示视频内容
            mNewsVideo = new NewsVideo();
            mNewsVideo.setUrl(articleDetail.getVideo_url());
            mNewsVideo.setUser_collect_status(articleDetail.getUser_collect_status());
            mNewsVideo.setAvatar(articleDetail.getAvatar());
            mNewsVideo.setComment_str(articleDetail.getComment_sum_str());
            mNewsVideo.setCover(articleDetail.getVideo_cover());
            mNewsVideo.setHeight(articleDetail.getVideo_height());
            mNewsVideo.setWidth(articleDetail.getVideo_width());
            // Appending "" turns the detail id into the String the video model stores.
            mNewsVideo.setId(articleDetail.getId()+"");
            mNewsVideo.setTitle(articleDetail.getTitle());
            mNewsVideo.setLike_status(articleDetail.getUser_like_status());
            mNewsVideo.setNickname(articleDetail.getNickname());
            mNewsVideo.setZan_str(articleDetail.getZan_sum_str());
            //视频播放相关
            mVideoUrl = mNewsVideo.getUrl();
            String cover = mNewsVideo.getCover();
            //设置全屏按钮显示的画面大小，跟比例有关系，不是铺满全屏
            mSwitchVideo.setAutoFullWithSize(false);
            //音频焦点冲突时是否释放
            mSwitchVideo.setReleaseWhenLossAudio(true);
            //全屏动画
            mSwitchVideo.setShowFullAnimation(false);
            //是否可以滑动调整
            mSwitchVideo.setIsTouchWiget(false);
            mSwitchVideo.setLockLand(true);
            //是否需要显示WIFI的提示
            mSwitchVideo.setNeedShowWifiTip(false);
            mSwitchVideo.setVideoInfo(mNewsVideo.getHeight(),mNewsVideo.getWidth(),0);
            //增加封面
            mSwitchVideo.loadCoverImage(cover, R.mipmap.default_bg);
            SwitchUtil.optionPlayer(mSwitchVideo, mVideoUrl, true, "", true);
            //增加title
            mSwitchVideo.setUpLazy(mVideoUrl, true, null, null, "");
            mNewsId = mNewsVideo.getId();
            mIvLike.setSelected(TextUtils.equals(articleDetail.getUser_like_status(), "1"));
            mSwitchVideo.startPlayLogic();  //开始播放
        }
        //收藏状态
        if (TextUtils.equals(articleDetail.getUser_collect_status(), "1")) {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_have);
        } else {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_unhave);
        }
        setCommentNums(articleDetail.getComment_sum_str());
    }

    /**
     * Switches the input to the voice panel and hides the keyboard once recording is allowed.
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
     * Uploads the recording on a new thread; the lifecycle observer ties the runnable to this
     * activity. On success, the remote file is posted as a type "2" comment with its duration. On
     * failure, the error code is shown as a toast.
     */
    @Override
    public void getToken(OssToken ossToken) {
        OssUploadRunnable ossUploadRunnable = new OssUploadRunnable(ossToken, audioFileName);
        getLifecycle().addObserver(ossUploadRunnable);  //添加生命周期管理
        ossUploadRunnable.setUploadListener(new OssUploadRunnable.OnOssUploadListener() {
            @Override
            public void uploadSuccess(String remoteFile) {
                hideLoading();
                if (mPresenter != null) {
                    mPresenter.addComment(mNewsId, "",commentId, "2", recordTotalTime+"", remoteFile);
                    type = "语音";
                }
            }

            @Override
            public void uploadFailure(String errorCode) {
                hideLoading();
                ToastUtils.showShort(errorCode);
            }

            @Override
            public void uploadProgress(float progress) {

            }
        });
        new Thread(ossUploadRunnable).start();
    }

    /**
     * Reports statistics, shows earned points when above 0, and clears the input for text or
     * removes the temp file for voice. It then inserts the new comment and refreshes the counts.
     */
    @Override
    public void addCommentSuccess(AddComment addComment) {
        Map<String, Object> params = new HashMap<>();
        if (TextUtils.isEmpty(commentId)) {
            params.put("target", "资讯");
        } else {
            params.put("target", "评论");
        }
        params.put("type", type);
        EventStatisticsUtil.onEvent(this, "comment", params);
        if (addComment.getReceive_points() > 0) {
            ToastUtils.showLong("今日评论资讯\n +" + addComment.getReceive_points());
        }
        if (TextUtils.equals("2", addComment.getNow_comment_data().getType())) {
            //语音评论
            deleteTempFile();
            hideLoading();
        } else {
            mVoiceEmojiView.setText("");
            hideView();
        }
        // A reply attaches to parentPos instead of adding a new top-level row.
        if (isChildComment) {
            //评论回复
            CommentList childComment = addComment.getNow_comment_data();
            // For a reply to a nested reply, only the child list changes, so the adapter's
            // addChildComment is used.
            if (isChildChild) { //子评论的子评论，父布局不需要重新加载，只更新子布局就好了
                newsCommentAdapter.addChildComment(addComment);
            } else {
                // For a direct reply, the new reply is put at the front of the parent's child
                // list. The notify index adds the header count because parentPos
                // is a data index. For example, with 1 header, data item 3 is adapter position 4.
                List<CommentList> list = new ArrayList<>();
                List<CommentList> oldChildren = newsCommentAdapter.getData().get(parentPos).getChild_list();
                if (oldChildren != null) {
                    list.addAll(oldChildren);
                }
                list.add(0, childComment);
                newsCommentAdapter.getData().get(parentPos).setChild_list(list);
                newsCommentAdapter.notifyItemChanged(parentPos + newsCommentAdapter.getHeaderLayoutCount(), "childadapter");
            }
        } else {
            // A new top-level comment goes first; footers are removed and the content view shown
            // in case the list was empty. The scroll target is the header count, for example 1
            // with one header, which is the first data row.
            if (newsCommentAdapter.getFooterLayoutCount() > 0) {
                newsCommentAdapter.removeAllFooterView();
            }
            if (newsCommentAdapter.getItemCount() == 0) {
                mSimpleMultiStateView.showContent();
            }
            newsCommentAdapter.addData(0, addComment.getNow_comment_data());
            int index = newsCommentAdapter.getHeaderLayoutCount();
            mRecyclerView.smoothScrollToPosition(index);
        }
        // Takes the server's count and clears the reply flags so the next comment starts fresh.
        setCommentNums(addComment.getNews_comment_count());
        isChildComment = false;
        isChildChild = false;
    }

    /**
     * Offset 0 replaces the list and a later page appends to it. An empty result shows the empty
     * view on the first page or ends load-more on later pages.
     */
    @Override
    public void showCommentList(List<CommentList> commentLists) {
        if (commentLists != null && commentLists.size()>0) {
            if (offset == 0) {
                newsCommentAdapter.setNewData(commentLists);
                mSimpleMultiStateView.showContent();
            } else {
                newsCommentAdapter.addData(commentLists);
                mSmartRefresh.finishLoadMore();
            }
        } else {
            if (offset == 0) {
                mSimpleMultiStateView.showEmptyView("暂无评论");
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Updates the row's like state and count, then sends a partial "like" refresh at the data
     * position plus the header count.
     */
    @Override
    public void zanCommentSuccess(ChangeState changeState, int position) {
        int status = changeState.getStatus();
        newsCommentAdapter.getData().get(position).setIs_like(status); //更改评论点赞状态
        newsCommentAdapter.getData().get(position).setLike_count(changeState.getTotal());   //更新点赞数
        newsCommentAdapter.notifyItemChanged(position + newsCommentAdapter.getHeaderLayoutCount(), "like");
    }


    /**
     * Removes the row at its data position. When the server count string is "0", the empty view is
     * shown.
     */
    @Override
    public void deleteCommentSuccess(AddComment addComment, int position) {
        newsCommentAdapter.remove(position);
        setCommentNums(addComment.getComment_sum_str());
        if (addComment.getComment_sum_str().equals("0")) {
            mSimpleMultiStateView.showEmptyView("暂无评论");
        }
    }

    /**
     * Updates the like button and broadcasts UpdateZanNum. Integer.valueOf needs the status to be
     * an integer string.
     */
    @Override
    public void getLikeArticle(ChangeState changeState) {
        mIvLike.setSelected(TextUtils.equals(changeState.getUser_like_status(), "1"));
        likeStatus = changeState.getUser_like_status();
        EventBus.getDefault().post(new UpdateZanNum(changeState.getNum(),Integer.valueOf(changeState.getUser_like_status()), changeState.getNews_id()));
    }

    /**
     * Updates the collect icon and logs a collection or cancel_collection event based on the
     * returned status.
     */
    @Override
    public void newsCollectSuccess(ChangeState changeState) {
        collectStatus = changeState.getUser_collect_status();
        if (TextUtils.equals(changeState.getUser_collect_status(), "1")) {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_have);
            Map<String, Object> params = new HashMap<>();
            params.put("target", "资讯");
            EventStatisticsUtil.onEvent(this, "collection", params);
        } else {
            mIvCollect.setImageResource(R.mipmap.ic_shoucang_unhave);
            Map<String, Object> params = new HashMap<>();
            params.put("target", "资讯");
            EventStatisticsUtil.onEvent(this, "cancel_collection", params);
        }
    }

    //删除临时文件
    private void deleteTempFile() {
        if (audioFileName != null) {
            File tempFile = new File(audioFileName);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        }
    }

    /**
     * Hides the keyboard and closes the voice, emoji and input panels of the comment view.
     */
    private void hideView() {
        KeyboardUtils.hideSoftInput(this);
        mVoiceEmojiView.setVoicePanel(false);
        mVoiceEmojiView.setEmojiPanel(false);
        mVoiceEmojiView.setInputPanel(false);
    }

    /**
     * Writes the count into both labels and broadcasts UpdateCommentSum with -1 and the news id.
     * For example, "12" puts 12 inside the header's brackets and in the bottom counter.
     */
    private void setCommentNums(String nums) {
        mCommentNums.setText("全部评论（" + nums + "）");
        mTvCommentNums.setText(nums);
        EventBus.getDefault().post(new UpdateCommentSum(nums, -1, mNewsId));
    }

    /**
     * A tap on a nested reply: parentPosition is the top-level row's data index, and isChildChild
     * makes addCommentSuccess call addChildComment.
     */
    @Override
    public void childClick(NewsSubCommentAdapter adapter, CommentList commentList, int parentPosition, int position) {
        isChildComment = true;
        isChildChild = true;
        parentPos = parentPosition;
        replyName = commentList.getNickname();
        commentId = commentList.getComment_id();
        isLogin();
    }

    /**
     * Builds a new share dialog each time, seeded with the current like and collect flags. A
     * successful share posts UpdateShareNumEvent, and the like and collect actions reuse the
     * presenter calls before dismissing.
     */
    private void showShareDialog() {
        mShareDialogFragment = ShareDialogFragment.newInstance(mNewsId, "news_video");
        mShareDialogFragment.likeStatus = likeStatus;
        mShareDialogFragment.collectStatus = collectStatus;
        mShareDialogFragment.froMoreIcon = true;
        mShareDialogFragment.setOnUploadShareSuccessCallBack(changeState -> {
            EventBus.getDefault().post(new UpdateShareNumEvent(changeState.getNum(), 1, mNewsId));
        });
        //资讯页面
        mShareDialogFragment.setOnCallBack(new OnCallBackInfoCompleted() {
            @Override
            public void clickZan() {
                if (mPresenter != null) {
                    mPresenter.likeArticle(mNewsId);
                }
                mShareDialogFragment.dismiss();
            }

            @Override
            public void collect() {
                if (mPresenter != null) {
                    mPresenter.collectArticle(mNewsId);
                    mShareDialogFragment.dismiss();
                }
            }
        });
        // Shows the dialog only if it is not already attached or showing.
        if (!mShareDialogFragment.isAdded() && !mShareDialogFragment.isShowing()) {
            mShareDialogFragment.show(getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName(), true);
        }
    }
}
