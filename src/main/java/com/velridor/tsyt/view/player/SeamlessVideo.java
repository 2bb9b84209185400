/*
 * Extends the GSY standard player into a video view whose control visibility is driven mainly by
 * setStateAndUi, while the changeUiTo* hooks and startAfterPrepared adjust the loading bar, bottom
 * container and start button around it. Mute state lives in the shared GSYVideoManager singleton,
 * so the speaker icon is re-synced on init and on entering the playing state. setViewShowState may
 * show the cover layout but never hide it; the surface callbacks hide it directly. saveState,
 * cloneState and setSurfaceToPlay let playback parameters move between instances. An
 * OnVideoPlayListener receives start taps, every state change and completion.
 */
package com.velridor.tsyt.view.player;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velridor.tsyt.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.kdou.gsyplayer.GSYVideoManager;
import com.kdou.gsyplayer.utils.GSYVideoType;
import com.kdou.gsyplayer.video.StandardGSYVideoPlayer;
import com.kdou.gsyplayer.video.base.GSYBaseVideoPlayer;
import com.kdou.gsyplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.Map;

public class SeamlessVideo extends StandardGSYVideoPlayer {

    /**
     * Assigned by ButterKnife.bind in init; null before that and again after the binding's unbind.
     */
    @BindView(R.id.voice_iv)
    ImageView mVoiceIv;
    @BindView(R.id.re_play)
    AppCompatTextView mRePlay;
    @BindView(R.id.view_shade)
    View mShade;


    /**
     * 视频播放回调
     */
    private OnVideoPlayListener mVideoPlayListener;
    /**
     * 海报图默认图片
     */
    private int mDefaultRes;
    /**
     * save cover url
     */
    private String mVideoUrl;

    /**
     * savePos position
     */
    private int mPosition;

    /**
     * 判断横视频的重要参数
     */
    private float mRoate;
    /**
     * Compared with mRoate when entering the playing state; both stay 0 until setVideoInfo runs,
     * and 0 < 0 is false, so the default show type is chosen before then.
     */
    private float mRoate02;

    public SeamlessVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SeamlessVideo(Context context) {
        super(context);
    }

    public SeamlessVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.seamless_video;
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        ButterKnife.bind(this, SeamlessVideo.this);

        // Stores the screen height less 49dp in the inherited mScreenHeight field, not the full
        // screen height.
        mScreenHeight = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(49);

        // Cover, start button and top bar are forced visible only while the state is -1, normal or
        // error; other states keep the visibility the base init set.
        if (null != mThumbImageViewLayout &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        if (null != mStartButton && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mStartButton.setVisibility(VISIBLE);
            // Routes taps through the overridden clickStartIcon so the listener is told before
            // playback toggles.
            mStartButton.setOnClickListener(view -> clickStartIcon());
        }

        if (null != mTopContainer &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mTopContainer.setVisibility(VISIBLE);
        }

        // The mute flag belongs to the GSYVideoManager singleton, so the icon shows whatever any
        // player using the manager last set.
        if (GSYVideoManager.instance().isNeedMute()) {
            mVoiceIv.setImageResource(R.mipmap.no_voice);
        } else {
            mVoiceIv.setImageResource(R.mipmap.have_voice);
        }
        setNeedMute();
    }

    /**
     * 是否静音
     */
    private void setNeedMute() {
        // Flips the shared mute flag and swaps the icon to match; the new flag applies to every
        // player using the same manager.
        mVoiceIv.setOnClickListener(view -> {
            if (GSYVideoManager.instance().isNeedMute()) {
                GSYVideoManager.instance().setNeedMute(false);
                mVoiceIv.setImageResource(R.mipmap.have_voice);
            } else {
                GSYVideoManager.instance().setNeedMute(true);
                mVoiceIv.setImageResource(R.mipmap.no_voice);
            }
        });
    }

    /**
     * 点击start触发的事件
     */
    @Override
    protected void clickStartIcon() {

        // Called before super toggles playback, so isPlay is true when the tap is about to pause a
        // playing video and false otherwise.
        if (mVideoPlayListener != null) {
            mVideoPlayListener.onStartPlay(mCurrentState == CURRENT_STATE_PLAYING, mPosition);
        }
        super.clickStartIcon();
    }

    /**
     * 保存海报图地址和默认图片
     */
    public void loadCoverImage(String url, int defaultPic) {
        // Only stored here; startWindowFullscreen copies both values into the fullscreen instance,
        // and no image is loaded by this method.
        this.mDefaultRes = defaultPic;
        this.mVideoUrl = url;
    }

    /**
     * 设置是否为竖视频/横视频
     */
    public void setVideoInfo(int width, int height, int position) {
        // mRoate is fixed at 16/9 ≈ 1.778 and mRoate02 is width/height × 0.85; e.g. 1920×1080
        // gives 1.511 and 2560×1080 gives 2.015, and setStateAndUi picks full show type only in
        // the second case.
        mRoate = 16 * 1.0f / 9;
        mRoate02 = (float) (width * 1.0f / height * (0.85));
        mPosition = position;
    }


    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // super creates the fullscreen instance and the cast assumes it is a SeamlessVideo; the
        // title is then written to this player's top container, not the new one's.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        ((SeamlessVideo) gsyBaseVideoPlayer).loadCoverImage(mVideoUrl, mDefaultRes);
        if (!TextUtils.isEmpty(mTitle)) {
            mTopContainer.setVisibility(VISIBLE);
            mTitleTextView.setText(mTitle);
        }
        return gsyBaseVideoPlayer;
    }

    /**
     * 处理播放器在正常播放中的UI显示逻辑
     */
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (!TextUtils.isEmpty(mTitle)) {
            mTopContainer.setVisibility(VISIBLE);
            mTitleTextView.setText(mTitle);
        }

        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {

        // The small-window copy loses its start button (hidden, then nulled), which is why
        // setStateAndUi null-checks mStartButton before each use.
        SeamlessVideo gsySampleVideo = (SeamlessVideo) super.showSmallVideo(size, actionBar, statusBar);
        gsySampleVideo.mStartButton.setVisibility(GONE);
        gsySampleVideo.mStartButton = null;
        return gsySampleVideo;
    }

    /**
     * 当播放器再次复现的时候
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Hidden with setVisibility directly because setViewShowState refuses to hide the cover.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }

    }

    /**
     * 封面只允许被设置为可见，隐藏由本类自行处理
     */
    @Override
    protected void setViewShowState(View view, int visibility) {
        // Every non-VISIBLE request for the cover is dropped, so base-class UI changes can show it
        // but never hide it; only the two surface callbacks hide it.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * 当播放器再次复现的时候
     */
    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With TEXTURE rendering the cover is left for onSurfaceUpdated; other render types hide
        // it as soon as the surface exists.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE && mThumbImageViewLayout != null
                && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }


    @Override
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> header, String title) {
        return super.setUpLazy(url, cacheWithPlay, cachePath, header, title);
    }

    /**
     * 重置UI
     */
    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // Runs after super so these choices override what the base class set for the preparing
        // state.
        setViewShowState(mLoadingProgressBar, VISIBLE);//加载
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * 重置UI
     */
    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();

        setViewShowState(mStartButton, VISIBLE);//开始按钮
        setViewShowState(mLoadingProgressBar, INVISIBLE);//加载
        // updateStartImage also hides the replay label and shade, so pausing clears the completion
        // overlay.
        updateStartImage();
        updatePauseCover();
    }

    /**
     * 重置播放状态UI
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
        setViewShowState(mStartButton, VISIBLE);//播放按钮
    }

    /**
     * 重置播放按钮UI
     */
    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mBottomContainer, INVISIBLE);//底部
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * 重置播放正常的UI
     */
    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    /**
     * 重置播放完的UI
     */
    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * 准备播放的UI
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        setViewShowState(mBottomContainer, INVISIBLE);//播放底部
        setViewShowState(mStartButton, INVISIBLE);//播放按钮
        setViewShowState(mBottomProgressBar, VISIBLE);//底部进度
    }

    /**
     * 播放按钮的状态
     */
    @Override
    protected void setStateAndUi(int state) {
        // Each call first resets the replay label, shade and bottom container to GONE, then
        // reports the state to the listener before branching, so the listener sees every state,
        // including the error reached by recursion below.
        super.setStateAndUi(state);

        mRePlay.setVisibility(GONE);
        mShade.setVisibility(GONE);
        LogUtils.wTag("视频状态", state + "");
        mBottomContainer.setVisibility(GONE);
        if (mVideoPlayListener != null) mVideoPlayListener.playState(state);
        if (state == CURRENT_STATE_AUTO_COMPLETE) {//播放完成
            if (mStartButton != null) mStartButton.setVisibility(VISIBLE);
            mShade.setVisibility(VISIBLE);
            mRePlay.setVisibility(VISIBLE);
            mBottomProgressBar.setVisibility(GONE);
            // onPlayComplete fires only inside this ImageView check, so a player whose start
            // button was nulled never reports completion.
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;

                imageView.setImageResource(R.mipmap.ic_video_again);
                LogUtils.wTag("播放完成", "onSeekComplete");
                if (mVideoPlayListener != null)
                    mVideoPlayListener.onPlayComplete();
            }
        } else if (state == CURRENT_STATE_PREPAREING) {//准备中
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
            if (mStartButton != null) mStartButton.setVisibility(INVISIBLE);
            mBottomProgressBar.setVisibility(INVISIBLE);
            // 没有播放地址时直接显示出错状态
            if (TextUtils.isEmpty(mOriginUrl)) {
                // Recursing with the error state replaces the preparing UI; the listener receives
                // the preparing state and then the error state.
                setStateAndUi(CURRENT_STATE_ERROR);
            }
        } else if (state == CURRENT_STATE_PLAYING) {//播放中的UI

            // Full show type only when width/height × 0.85 exceeds 16/9, i.e. width/height above
            // about 2.09; portrait and 16:9 videos keep the default type.
            if (mRoate < mRoate02) {
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
            } else {
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
            }
            mLoadingProgressBar.setVisibility(GONE);//加载
            if (mStartButton != null) mStartButton.setVisibility(GONE);
            mBottomProgressBar.setVisibility(VISIBLE);//底部进度
            mBottomProgressBar.setVisibility(VISIBLE);
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
            // Re-syncs the icon in case another player changed the shared mute flag.
            if (GSYVideoManager.instance().isNeedMute()) {
                mVoiceIv.setImageResource(R.mipmap.no_voice);
            } else {
                mVoiceIv.setImageResource(R.mipmap.have_voice);
            }
        } else if (state == CURRENT_STATE_PLAYING_BUFFERING_START) {//加载中
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
            mBottomProgressBar.setVisibility(VISIBLE);
            if (mStartButton != null) mStartButton.setVisibility(INVISIBLE);


        } else if (state == CURRENT_STATE_ERROR) {//播放报错
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.ic_video_error);
            }
            mBottomProgressBar.setVisibility(INVISIBLE);
            mLoadingProgressBar.setVisibility(INVISIBLE);
            if (mStartButton != null) mStartButton.setVisibility(VISIBLE);

        } else { //暂停，停止状态

            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }

            if (mStartButton != null) mStartButton.setVisibility(VISIBLE);
            mBottomProgressBar.setVisibility(INVISIBLE);
        }
    }

    /**
     * 播放出错的UI
     */
    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        setViewShowState(mLoadingProgressBar, INVISIBLE);//加载
    }

    /**
     * 播放暂停的UI
     */
    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        mRePlay.setVisibility(GONE);
        mShade.setVisibility(GONE);
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // Every state except error gets video_play_pause, the playing state included.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.video_play_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.mipmap.ic_video_error);
            } else {
                imageView.setImageResource(R.mipmap.video_play_pause);
            }
        }
    }

    /**
     * 点击隐藏功能
     */
    @Override
    protected void onClickUiToggle() {
        // In locked fullscreen with locking enabled, a tap only reveals the lock button and the
        // base toggle is skipped, so the other controls stay hidden.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        super.onClickUiToggle();
    }


    @Override
    public int getShrinkImageRes() {
        // -1 means no custom image was set; shrink and enlarge then both fall back to the same
        // ic_full_status.
        return mShrinkImageRes == -1 ? R.mipmap.ic_full_status : mShrinkImageRes;
    }

    @Override
    public int getEnlargeImageRes() {
        return mEnlargeImageRes == -1 ? R.mipmap.ic_full_status : mEnlargeImageRes;
    }

    public void setSwitchUrl(String url) {
        // mOriginUrl is what setStateAndUi checks on preparing, so an empty url here makes the
        // next prepare switch straight to the error state.
        mUrl = url;
        mOriginUrl = url;
    }

    public void setSwitchCache(boolean cache) {
        mCache = cache;
    }

    public void setSwitchTitle(String title) {
        mTitle = title;
    }

    /**
     * 播放的时候
     */
    public void setSurfaceToPlay() {
        // Re-adds the render view and registers this instance as the manager's listener before
        // checkoutState runs.
        addTextureView();
        getGSYVideoManager().setListener(this);
        checkoutState();
    }

    public SeamlessVideo saveState() {
        // Copies this player's parameters into a new detached instance; cloneState copies such a
        // snapshot back into a player, so the pair carries playback across a view swap.
        SeamlessVideo gsyBaseVideoPlayer = new SeamlessVideo(getContext());
        cloneParams(this, gsyBaseVideoPlayer);
        return gsyBaseVideoPlayer;
    }

    public void cloneState(SeamlessVideo videoPlayer) {
        cloneParams(videoPlayer, this);
    }


    // 播放回调
    public void addVideoPlayListener(OnVideoPlayListener videoPlayListener) {
        // Single listener slot: a later call replaces the earlier listener, and null turns the
        // callbacks off.
        this.mVideoPlayListener = videoPlayListener;
    }

    /**
     * onStartPlay comes from clickStartIcon, playState from every setStateAndUi call, and
     * onPlayComplete from the auto-complete state.
     */
    public interface OnVideoPlayListener {

        // 开始播放
        void onStartPlay(boolean isPlay, int position);

        // 播放完成
        void onPlayComplete();

        //播放回调
        void playState(int state);

    }
}
