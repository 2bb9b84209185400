/*
 * A video player view for film detail on the home screen that extends the standard GSY player with
 * a cover image, a replay overlay, a mute toggle and one listener for clicks, completion and state
 * changes. Each state change passes through setStateAndUi. It hides the overlays, reports the
 * state to the listener, then shows the start or replay control, or, when playing, picks the
 * display mode from the aspect ratios stored by setVideoInfo. The same ratios decide how
 * loadCoverImage scales the cover, so setVideoInfo should run before both. The thumbnail layout
 * stays visible until a surface is ready, and byStartedClick records whether the user has touched
 * the controls.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kdou.gsyplayer.GSYVideoManager;
import com.kdou.gsyplayer.enviews.ENDownloadView;
import com.kdou.gsyplayer.utils.Debuger;
import com.kdou.gsyplayer.utils.GSYVideoType;
import com.kdou.gsyplayer.video.StandardGSYVideoPlayer;
import com.kdou.gsyplayer.video.base.GSYBaseVideoPlayer;
import com.kdou.gsyplayer.view.LineLoadingView;

/**
 * 首页电影详情
 */
public class HomeFilmPlayer extends StandardGSYVideoPlayer {
    /**
     * Fixed reference ratio 16:9, about 1.778, set by setVideoInfo and compared with mRoate02 to
     * tell very wide videos from the rest.
     */
    private float mRoate;
    /**
     * Video width divided by height, scaled by 0.86. Both ratios are 0 until setVideoInfo runs, so
     * every comparison takes the non-wide branch until then.
     */
    private float mRoate02;

    View layout_bottom;

    RelativeLayout mRVideoRoot;
    ImageView mCoverImage;
    ImageView mStartButton;
    AppCompatTextView mReplay;
    View mShade;
    ImageView mVoiceIv;

    /**
     * Kept so startWindowFullscreen can load the same cover into the full-screen instance.
     */
    String mCoverOriginUrl;
    int mDefaultRes;

    public interface OnVideoPlayListener {
        void onPlayComplete();
        void onClick();
        void playState(int state);
    }

    private OnVideoPlayListener mVideoPlayListener;

    public HomeFilmPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public HomeFilmPlayer(Context context) {
        super(context);
    }

    public HomeFilmPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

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

        // Show the thumbnail when nothing has played yet (state -1 or normal) or after an error.
        if (mThumbImageViewLayout != null && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * The listener's onPlayComplete fires when playback reaches the end.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (mVideoPlayListener != null) {
            mVideoPlayListener.onPlayComplete();
        }
    }

    /**
     * Stores the URL and fallback resource, then loads the cover through Glide, taking the frame
     * at 1,000,000 microseconds (one second) when the source is a video; res is shown if loading
     * fails. Wide videos (mRoate < mRoate02) are cropped to fill and others are fitted inside.
     * Example: 1920x800 gives 2.4 x 0.86 = 2.064 > 1.778, so centerCrop; 1920x1080 gives 1.778 x
     * 0.86 = 1.529, so centerInside.
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;

        if (mRoate < mRoate02) {
            Glide.with(HomeFilmPlayer.this)
                    .asDrawable().apply(
                            new RequestOptions()
                                    .frame(1000000)
                                    .centerCrop()
                                    .error(mDefaultRes))
                    .load(mCoverOriginUrl).into(mCoverImage);
        } else {
            Glide.with(HomeFilmPlayer.this)
                    .asDrawable().apply(
                            new RequestOptions()
                                    .frame(1000000)
                                    .centerInside()
                                    .error(mDefaultRes))
                    .load(mCoverOriginUrl).into(mCoverImage);
        }
    }

    @Override
    protected void clickThumb() {
        super.clickThumb();
        if (mVideoPlayListener != null) {
            mVideoPlayListener.onClick();
        }
    }

    /**
     * Does not call super, so tapping the start icon only notifies the listener and does not start
     * or pause playback itself.
     */
    @Override
    protected void clickStartIcon() {
        if (mVideoPlayListener != null) {
            mVideoPlayListener.onClick();
        }
    }

    /**
     * Call before loadCoverImage and before playback reaches the playing state, or the aspect
     * choice is made with zero ratios. The division is in float, so a height of 0 gives Infinity
     * (wide branch) for a positive width, or NaN (non-wide branch) when the width is also 0.
     */
    public void setVideoInfo(int videoWidth, int videoHeight) {
        mRoate = (float) (16.0 / 9);
        mRoate02 = (float) (videoWidth * 1.0f / videoHeight * 0.86);
    }

    /**
     * Until this runs, the voice icon has no click handler. The mute flag belongs to the
     * GSYVideoManager singleton, so toggling it mutes whatever that manager plays, and the icon is
     * switched to match the new flag.
     */
    public void setNeedMute() {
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

    @Override
    public int getShrinkImageRes() {

        // -1 means no custom icon was set, so the default full-screen icon is used; enlarge and
        // shrink share it.
        return mShrinkImageRes == -1 ? R.mipmap.ic_full_status : mShrinkImageRes;
    }

    @Override
    public int getEnlargeImageRes() {
        return mEnlargeImageRes == -1 ? R.mipmap.ic_full_status : mEnlargeImageRes;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast requires the base class to return a HomeFilmPlayer. The cover is loaded again
        // so the full-screen instance shows the same image.
        GSYBaseVideoPlayer fullVideo = super.startWindowFullscreen(context, actionBar, statusBar);
        HomeFilmPlayer videoPlayer = (HomeFilmPlayer) fullVideo;
        videoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        return fullVideo;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        HomeFilmPlayer smallVideoP = (HomeFilmPlayer) super.showSmallVideo(size, actionBar, statusBar);
        // The small window has no start button: it is hidden and the reference cleared, which is
        // why later code checks mStartButton for null.
        smallVideoP.mStartButton.setVisibility(View.GONE);
        smallVideoP.mStartButton = null;
        return smallVideoP;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Hides the thumbnail once the surface has been updated. For texture rendering this is the
        // only place it is hidden, because setViewShowState refuses to hide it.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Hide requests from the base class are ignored for the thumbnail, so the cover stays up
        // until the surface callbacks hide it directly with setVisibility.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // Renderers other than texture hide the thumbnail as soon as the surface exists; texture
        // rendering waits for onSurfaceUpdated.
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
     * True once the user taps to toggle the controls or starts dragging the seek bar. While true,
     * the playing and buffering states leave the bottom bar and start button as the base class set
     * them. changeUiToNormal resets it.
     */
    protected boolean byStartedClick;

    @Override
    protected void onClickUiToggle() {
        // On a locked full screen a tap only shows the lock button and leaves byStartedClick
        // unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        byStartedClick = true;
        super.onClickUiToggle();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        byStartedClick = false;
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // Preparing hides the controls whatever byStartedClick holds.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);

    }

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
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }

    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once prepared, the thin bottom progress bar is the only one of these three left visible.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        // Resets the loading animation for its next use; only these two loading view types are
        // reset.
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        if (mLoadingProgressBar instanceof LineLoadingView) {
            ((LineLoadingView) mLoadingProgressBar).reset();
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    // 修改播放状态
    protected void setStateAndUi(int state) {
        // super runs first so the base class applies its own views, then each state starts with
        // the replay text, shade and bottom bar gone.
        super.setStateAndUi(state);
        mReplay.setVisibility(GONE);
        mShade.setVisibility(GONE);
        mBottomContainer.setVisibility(GONE);

        // The listener gets every state after the overlays are cleared and before the start button
        // is adjusted.
        if (mVideoPlayListener != null) {
            mVideoPlayListener.playState(state);
        }

        // On completion the start button becomes a replay icon over the shade. In the small window
        // the button is null, but the shade and replay text still show.
        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            if (mStartButton != null) {
                mStartButton.setVisibility(VISIBLE);
                mStartButton.setImageResource(R.mipmap.ic_video_again);
            }
            mShade.setVisibility(VISIBLE);
            mReplay.setVisibility(VISIBLE);

        } else if (state == CURRENT_STATE_PLAYING) {
            // The show type is a static GSYVideoType setting, so it is set again each time
            // playback enters the playing state: wide videos fill the view and others use the
            // default fit.
            if (mRoate < mRoate02) {
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
            } else {
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
            }
            if (mStartButton != null) {
                mStartButton.setVisibility(GONE);
                mStartButton.setImageResource(R.mipmap.video_play);
            }
        } else if (mStartButton != null) {
            mStartButton.setVisibility(VISIBLE);
            mStartButton.setImageResource(R.mipmap.video_play);
        }
    }

    @Override
    protected void onLossAudio() {
        super.onLossAudio();
        // Puts the static show type back to default so later rendering does not keep full-fill
        // mode.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
    }

    @Override
    protected void updateStartImage() {
        // Replaces the base icon logic with this player's icons and also clears the replay
        // overlay. instanceof is false when mStartButton is null, so the small window skips it.
        mReplay.setVisibility(GONE);
        mShade.setVisibility(GONE);
        if (mStartButton instanceof ImageView) {
            ImageView imageView = mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.video_play_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resets the static show type when the view leaves the window, since setStateAndUi may
        // have set full fill.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();

    }

    // 切换资源
    public void setSwitchUrl(String url) {
        // Changes only the source fields and does not start playback.
        this.mUrl = url;
        this.mOriginUrl = url;
    }

    public void setSwitchCache(boolean isCache) {
        this.mCache = isCache;
    }

    public void setSwitchTitle(String title) {
        this.mTitle = title;
    }

    public void setSurfaceToPlay() {
        // Reattaches this view to the shared manager: it adds a render view, routes manager
        // callbacks here and calls checkoutState.
        addTextureView();
        getGSYVideoManager().setListener(this);
        checkoutState();
    }

    public HomeFilmPlayer saveState() {
        // Copies this player's parameters into a new player that is not in any layout, so
        // cloneState can copy them back later; cloneParams takes the source first, then the
        // target.
        HomeFilmPlayer player = new HomeFilmPlayer(HomeFilmPlayer.this.getContext());
        cloneParams(HomeFilmPlayer.this, player);
        return player;
    }

    public void cloneState(HomeFilmPlayer player) {
        cloneParams(player, HomeFilmPlayer.this);
    }

    /**
     * Holds a single listener: a new call replaces the old one, and null stops all callbacks.
     */
    public void addVideoPlayListener(OnVideoPlayListener listener) {
        this.mVideoPlayListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_film_player;
    }
}
