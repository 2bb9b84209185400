/*
 * Customises a list-embedded video player built on the GSY standard player: it binds extra views
 * from its own layout, loads a cover frame with Glide, picks crop or fit scaling from the video's
 * aspect ratio, and changes which controls show in each playback state. The base player drives
 * state through setStateAndUi and the changeUiTo… hooks, and these overrides run after the base
 * logic to hide or show the start button, replay label, shade and bottom bar. A byStartedClick
 * flag records whether the user has tapped or begun seeking, and while it is false the playing and
 * buffering states keep the controls hidden. setVideoInfo should run before loadCoverImage and
 * before playback, because both read the ratios it stores. One optional listener hears start taps,
 * every state change and completion.
 */
package com.velridor.tsyt.view.player;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.velridor.tsyt.R;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kdou.gsyplayer.GSYVideoManager;
import com.kdou.gsyplayer.enviews.ENDownloadView;
import com.kdou.gsyplayer.utils.Debuger;
import com.kdou.gsyplayer.utils.GSYVideoType;
import com.kdou.gsyplayer.video.StandardGSYVideoPlayer;
import com.kdou.gsyplayer.video.base.GSYBaseVideoPlayer;
import com.kdou.gsyplayer.view.LineLoadingView;

public class VideoListPlayer extends StandardGSYVideoPlayer {

    /**
     * Set true when the user taps the player or starts dragging the seek bar, and cleared only
     * when the UI returns to the normal state; while false, the playing and buffering states hide
     * the bottom bar and start button.
     */
    protected boolean byStartedClick;

    /**
     * 封面图
     */
    ImageView mCoverImage;

    /**
     * 底部区域
     */
    View layout_bottom;

    /**
     * 根布局
     */
    RelativeLayout mRVideoRoot;
    /**
     * 开始按钮
     */
    ImageView mStartButton;
    /**
     * 重播按钮
     */
    AppCompatTextView mReplay;
    /**
     * 遮罩
     */
    View mShade;
    /**
     * 声音icon
     */
    ImageView mVoiceIv;
    /**
     * 宽高比
     */
    private float mRoate;
    /**
     * Scaled width-to-height ratio of the video, compared with the fixed 16:9 in mRoate; both stay
     * 0 until setVideoInfo runs, and 0 < 0 is false, so before that the fit branches are taken.
     */
    private float mRoate02;

    /**
     * Cover URL and error drawable are kept so the fullscreen copy can reload the same cover.
     */
    String mCoverOriginUrl;
    int mDefaultRes;

    /**
     * Only one listener is held; a later addVideoPlayListener replaces it, and it may be null.
     */
    private OnVideoPlayListener mVideoPlayListener;
    private int mPosition;

    public VideoListPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoListPlayer(Context context) {
        super(context);
    }

    public VideoListPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binds this layout's extra views after the base init inflates it, and shows the thumbnail
     * layout only when the state is unset (-1), normal or error, so a view created during playback
     * keeps the cover hidden.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        layout_bottom = findViewById(R.id.layout_bottom);
        mRVideoRoot = findViewById(R.id.r_video_root);
        mCoverImage = findViewById(R.id.thumbImage);
        mStartButton = findViewById(R.id.start);
        mReplay = findViewById(R.id.re_play);
        mShade = findViewById(R.id.view_shade);
        mVoiceIv = findViewById(R.id.voice_iv);

        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
    }

    @Override
    public void onAutoCompletion() {
        // The listener's onPlayComplete fires when playback reaches the end.
        super.onAutoCompletion();
        if (mVideoPlayListener != null) {
            mVideoPlayListener.onPlayComplete();
        }
    }

    /**
     * Glide decodes the frame at 1,000,000 microseconds (one second in) from the URL, falling back
     * to the given resource on error. Wide videos are cropped to fill and others fit inside: for
     * 2160x1000 the scaled ratio is 2.16*0.86≈1.86, above 16/9≈1.78, so centerCrop; for 1920x1080
     * it is ≈1.53, so centerInside.
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        if (mRoate < mRoate02) {
            Glide.with(this)
                    .asDrawable().apply(
                            new RequestOptions()
                                    .frame(1000000)
                                    .centerCrop()
                                    .error(mDefaultRes))
                    .load(mCoverOriginUrl)
                    .into(mCoverImage);
        } else {
            Glide.with(this)
                    .asDrawable().apply(
                            new RequestOptions()
                                    .frame(1000000)
                                    .centerInside()
                                    .error(mDefaultRes))
                    .load(mCoverOriginUrl)
                    .into(mCoverImage);
        }
        LogUtils.wTag("开始按钮", mStartButton.getVisibility() + "");
    }


    /**
     * The listener hears of the tap, always with accept true and the stored position, before the
     * base class starts or pauses playback.
     */
    @Override
    protected void clickStartIcon() {
        if (mVideoPlayListener != null) {
            mVideoPlayListener.onStartPlay(true, mPosition);
        }
        super.clickStartIcon();
    }

    /**
     * Width over height is a float division, so a zero height gives Infinity for a positive width
     * (crop and full-screen scaling), or NaN for a zero width, which fails every comparison and
     * takes the fit branches.
     */
    public void setVideoInfo(int videoWidth, int videoHeight, int position) {
        mRoate = 16f / 9;
        mRoate02 = (float) (videoWidth * 1.0f / videoHeight * 0.86);
        this.mPosition = position;
    }

    /**
     * 声音开关
     */
    public void setNeedMute() {
        // Mute state lives on the shared GSYVideoManager instance, so the click flips it for
        // whatever plays through that manager and swaps the icon to match.
        mVoiceIv.setOnClickListener(v -> {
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
     * -1 means no custom icon was set; shrink and enlarge then both fall back to the same
     * fullscreen icon.
     */
    @Override
    public int getShrinkImageRes() {
        return mShrinkImageRes == -1 ? R.mipmap.ic_full_status : mShrinkImageRes;
    }

    @Override
    public int getEnlargeImageRes() {
        return mEnlargeImageRes == -1 ? R.mipmap.ic_full_status : mEnlargeImageRes;
    }

    /**
     * The base class builds the fullscreen player; the cast relies on it being this class, and the
     * cover is loaded there from the stored URL and resource.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        VideoListPlayer videoListPlayer = (VideoListPlayer) gsyBaseVideoPlayer;
        videoListPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        return videoListPlayer;
    }


    /**
     * The floating small-window copy gets no start button, and the field is nulled so the null
     * checks in setStateAndUi skip it on that copy.
     */
    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.showSmallVideo(size, actionBar, statusBar);
        VideoListPlayer videoListPlayer = (VideoListPlayer) gsyBaseVideoPlayer;
        videoListPlayer.mStartButton.setVisibility(GONE);
        videoListPlayer.mStartButton = null;
        return videoListPlayer;
    }

    /**
     * Once a frame is rendered, the cover is hidden directly with setVisibility, because
     * setViewShowState below refuses to hide it.
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * Requests to hide the thumbnail layout are dropped so base-class UI changes can't remove the
     * cover; only requests to show it pass through.
     */
    @Override
    protected void setViewShowState(View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    /**
     * For render types other than TEXTURE the cover is hidden as soon as the surface exists; for
     * TEXTURE it stays until onSurfaceUpdated.
     */
    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();

    }

    /**
     * With fullscreen locked and locking enabled, a tap only reveals the lock button; otherwise
     * the tap is recorded in byStartedClick so later playing states keep the controls visible.
     */
    @Override
    protected void onClickUiToggle() {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            byStartedClick = true;
            super.onClickUiToggle();
        }
    }

    /**
     * Returning to normal clears the tap flag, so the next playback starts with controls hidden
     * again.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        byStartedClick = false;
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * Controls stay hidden during buffering unless the user has tapped or seeked since the last
     * normal state.
     */
    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");

        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }


    /**
     * After preparation the controls hide regardless of byStartedClick, leaving only the thin
     * bottom progress bar.
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");

        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    /**
     * 完成状态
     */
    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();

        // The loading indicator is hidden and, for either of the two known loading view types,
        // reset.
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        if (mLoadingProgressBar instanceof LineLoadingView) {
            ((LineLoadingView) mLoadingProgressBar).reset();
        }
    }

    /**
     * Dragging the seek bar counts as user interaction, which keeps the controls visible while
     * playing.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    /**
     * After the base state change, the replay label, shade and bottom bar are hidden and the
     * listener hears the state. On completion the start button, shade and replay label show with
     * the replay icon; on playing the show type follows the same ratio test as the cover and the
     * button hides; on preparing it hides with the play icon; any other state shows the play
     * button.
     */
    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        mReplay.setVisibility(GONE);
        mShade.setVisibility(GONE);
        mBottomContainer.setVisibility(GONE);
        if (mVideoPlayListener != null) {
            mVideoPlayListener.playState(state);
        }
        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            if (mStartButton != null) {
                mStartButton.setVisibility(VISIBLE);
            }
            mShade.setVisibility(VISIBLE);
            mReplay.setVisibility(VISIBLE);
            if (mStartButton != null) {
                mStartButton.setImageResource(R.mipmap.ic_video_again);
            }
        } else if (state == CURRENT_STATE_PLAYING) {
            // The show type is set through a static call, so it is not per player; onLossAudio and
            // onDetachedFromWindow set it back to default.
            if (mRoate < mRoate02) {
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
            } else {
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
            }
            if (mStartButton != null) {
                mStartButton.setVisibility(View.GONE);
                mStartButton.setImageResource(R.mipmap.video_play);
            }
        } else if (state == CURRENT_STATE_PREPAREING) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
            if (mStartButton != null) {
                mStartButton.setVisibility(INVISIBLE);
            }
        } else if (mStartButton != null) {
            mStartButton.setVisibility(VISIBLE);
            mStartButton.setImageResource(R.mipmap.video_play);
        }
    }

    @Override
    protected void onLossAudio() {
        super.onLossAudio();
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
    }

    /**
     * Hides the replay label and shade, then picks the start icon from the current state: pause
     * while playing, the error icon on error, the selector otherwise.
     */
    @Override
    protected void updateStartImage() {
        mReplay.setVisibility(GONE);
        mShade.setVisibility(GONE);
        if (mStartButton instanceof ImageView) {
            ImageView imageView = mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.video_play_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.mipmap.ic_video_error);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
    }

    /**
     * Sets both the play URL and the original URL, so the next start uses the new source.
     */
    public void setSwitchUrl(String switchUrl) {
        this.mUrl = switchUrl;
        this.mOriginUrl = switchUrl;
    }

    public void setSwitchCache(boolean switchCache) {
        this.mCache = switchCache;
    }

    public void setSwitchTitle(String switchTitle) {
        this.mTitle = switchTitle;
    }

    /**
     * Reattaches rendering to this view: adds a texture view, makes this the manager's listener so
     * callbacks reach it, then lets the base class sync its UI to the current state.
     */
    public void setSurfaceToPlay() {
        addTextureView();
        getGSYVideoManager().setListener(this);
        checkoutState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_list;
    }

    /**
     * saveState copies this player's parameters into a fresh instance, and cloneState copies such
     * a snapshot back into this one.
     */
    public VideoListPlayer saveState() {
        VideoListPlayer gsySampleVideo = new VideoListPlayer(getContext());
        cloneParams(this, gsySampleVideo);
        return gsySampleVideo;
    }

    public void cloneState(VideoListPlayer gsySampleVideo) {
        cloneParams(gsySampleVideo, this);
    }

    /**
     * onStartPlay fires on start-icon taps, playState on every setStateAndUi call, and
     * onPlayComplete on auto completion.
     */
    public interface OnVideoPlayListener {

        void onStartPlay(boolean accept, int position);

        void playState(int state);

        void onPlayComplete();
    }

    public void addVideoPlayListener(OnVideoPlayListener videoPlayListener) {
        this.mVideoPlayListener = videoPlayListener;
    }
}
