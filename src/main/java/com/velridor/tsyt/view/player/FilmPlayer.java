/*
 * A video player view on the standard GSY player, with its own layout, start button, replay label,
 * shade overlay and a cover taken from a video frame. init binds and finds these views and
 * switches off seek, volume and brightness gestures, so it must run before any state change
 * touches them. setStateAndUi is the main hook: on each state it hides replay and shade, tells the
 * optional listener, then sets icons and visibility for that state. setBannerInfo stores two
 * ratios. loadCoverImage and the playing state compare them to choose cropping and the global show
 * type.
 */
package com.velridor.tsyt.view.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velridor.tsyt.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kdou.gsyplayer.utils.GSYVideoType;
import com.kdou.gsyplayer.video.StandardGSYVideoPlayer;
import com.kdou.gsyplayer.video.base.GSYBaseVideoPlayer;

/**
 * Description：电影播放器控制
 */
public class FilmPlayer extends StandardGSYVideoPlayer {
    /**
     * This field and the two below are filled by ButterKnife.bind in init through
     * FilmPlayer_ViewBinding.
     */
    @BindView(R.id.video_root)
    ConstraintLayout mVideoRoot;

    @BindView(R.id.thumbImage)
    ImageView mCoverImage;
    @BindView(R.id.thumb)
    RelativeLayout mThumbImageViewLayout;
    /**
     * This is the error image for the cover, kept so that a fullscreen copy can load the same
     * cover.
     */
    private int mDefaultRes;
    /**
     * mRoate is 16/9 and mRoate02 is 0.85 times width/height, both set by setBannerInfo. Until
     * that call both are 0, so "mRoate < mRoate02" is false.
     */
    private float mRoate, mRoate02;
    AppCompatTextView mReplay;
    private View mViewShade;
    private OnVideoPlayListener mVideoPlayListener;
    /**
     * The cover source URL, stored so that startWindowFullscreen can pass it on.
     */
    private String mVideoUrl;

    public FilmPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FilmPlayer(Context context) {
        super(context);
    }

    public FilmPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    ImageView mStartButton;

    @Override
    protected void init(Context context) {
        super.init(context);
        // Here this view is both the target and the view in which the bound ids are looked up.
        ButterKnife.bind(this, this);
        // Gestures for seeking, volume and brightness are turned off, which matches the empty
        // dialog overrides below.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
        mStartButton = findViewById(R.id.iv_start);
        mReplay = findViewById(R.id.re_play);
        mViewShade = findViewById(R.id.view_shade);
        // The thumbnail is shown only in the -1, normal or error state.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // The screen height minus 49dp. For example, a 1920px screen at density 3 gives 1920 - 147
        // = 1773.
        mScreenHeight = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(49);
        // A tap on the custom start button runs the base start/pause logic.
        mStartButton.setOnClickListener(view -> clickStartIcon());
    }

    /**
     * Only the start button is hidden here, and the other widgets keep their state.
     */
    @Override
    protected void hideAllWidget() {
        setViewShowState(mStartButton, INVISIBLE);
    }


    @Override
    protected void changeUiToPlayingShow() {
        setViewShowState(mStartButton, VISIBLE);
        // This hide request has no effect, because setViewShowState ignores any non-VISIBLE state
        // for the thumb layout.
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
    }


    @Override
    protected void changeUiToPauseShow() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
        updatePauseCover();
    }

    @Override
    protected void changeUiToPreparingShow() {
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        // The thumb is shown again when the player returns to the normal state.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        updateStartImage();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        // The start button is hidden once playback begins after preparing.
        setViewShowState(mStartButton, INVISIBLE);

    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    /**
     * Glide's frame option takes microseconds, so 1000000 asks for the frame at one second of the
     * video. The error image shows if that fails. centerCrop is used when width/height*0.85
     * exceeds 16/9: 1080x500 gives 1.836 > 1.778, which crops, while 1080x1920 gives 0.478, which
     * fits inside.
     */
    public void loadCoverImage(String url, final int res) {
        mDefaultRes = res;
        mVideoUrl = url;
        if (mRoate < mRoate02) {
            Glide.with(this)
                    .asDrawable().apply(new RequestOptions().frame(1000000).centerCrop().error(mDefaultRes))
                    .load(mVideoUrl).into(mCoverImage);
        } else {
            Glide.with(this)
                    .asDrawable().apply(new RequestOptions().frame(1000000).centerInside().error(mDefaultRes))
                    .load(mVideoUrl).into(mCoverImage);
        }
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        // The loading spinner is hidden after the superclass has set up the complete UI.
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    @Override
    public int getShrinkImageRes() {
        // -1 means unset, so the ic_full_status image is used here too.
        if (mShrinkImageRes == -1) {
            return R.mipmap.ic_full_status;
        }
        return mShrinkImageRes;
    }

    @Override
    public int getEnlargeImageRes() {
        if (mEnlargeImageRes == -1) {
            return R.mipmap.ic_full_status;
        }
        return mEnlargeImageRes;
    }

    @Override
    public int getLayoutId() {
        return R.layout.film_player;
    }

    @Override
    public void setIsTouchWiget(boolean isTouchWiget) {
        // Touch handling is always turned off, whatever the argument.
        super.setIsTouchWiget(false);
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();

    }

    @Override
    protected void setStateAndUi(int state) {
        // The superclass runs first, then this method overrides visibility. Replay and shade are
        // hidden on every state, and only the complete and playing branches show the shade again.
        super.setStateAndUi(state);
        mReplay.setVisibility(View.GONE);
        mViewShade.setVisibility(View.GONE);
        // The listener hears every state, including the error state set by the recursive call
        // below.
        if (mVideoPlayListener != null)
            mVideoPlayListener.playState(state);
        // On natural completion the start button turns into a replay icon, the listener is told of
        // completion, and the replay label and shade appear.
        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            mStartButton.setVisibility(View.VISIBLE);
            mStartButton.setImageResource(R.mipmap.ic_video_again);
            if (mVideoPlayListener != null)
                mVideoPlayListener.onPlayComplete();
            mReplay.setVisibility(View.VISIBLE);
            mViewShade.setVisibility(View.VISIBLE);
            mBottomProgressBar.setVisibility(View.GONE);
        } else if (state == CURRENT_STATE_PLAYING) {
            mLoadingProgressBar.setVisibility(GONE);
            mStartButton.setVisibility(View.GONE);
            mViewShade.setVisibility(View.VISIBLE);
            mStartButton.setImageResource(R.mipmap.video_play);

            /**
             * 半屏，竖屏播放
             */
            if (mRoate < mRoate02) {
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
            } else {
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
            }

            mBottomProgressBar.setVisibility(View.INVISIBLE);
        } else if (state == CURRENT_STATE_PAUSE) {
            mBottomProgressBar.setVisibility(View.INVISIBLE);
            mStartButton.setVisibility(View.VISIBLE);
            mStartButton.setImageResource(R.mipmap.video_play);
        } else if (state == CURRENT_STATE_PREPAREING) {
            if (mStartButton != null) {
                mStartButton.setImageResource(R.mipmap.video_play);
                mStartButton.setVisibility(View.INVISIBLE);
            }

            mBottomProgressBar.setVisibility(View.INVISIBLE);
            // With no source URL, preparing switches straight into the error state, which shows
            // the error icon.
            if (TextUtils.isEmpty(mOriginUrl))
                setStateAndUi(CURRENT_STATE_ERROR);

        } else if (state == CURRENT_STATE_ERROR) {
            if (mStartButton != null) {
                mStartButton.setImageResource(R.mipmap.ic_video_error);
            }
            mBottomProgressBar.setVisibility(View.INVISIBLE);
            mLoadingProgressBar.setVisibility(View.INVISIBLE);
            mStartButton.setVisibility(View.VISIBLE);
        } else if (state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mBottomProgressBar.setVisibility(View.VISIBLE);
            mStartButton.setVisibility(View.INVISIBLE);
            mStartButton.setImageResource(R.mipmap.video_play);
        } else {
            mBottomProgressBar.setVisibility(View.GONE);
            mStartButton.setVisibility(View.VISIBLE);
            mBottomProgressBar.setVisibility(View.INVISIBLE);
            mStartButton.setImageResource(R.mipmap.video_play);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // the thumb layout may only be shown here, never hidden
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        } else {
            // Other views, and any request to show the thumb, go to the superclass.
            // onSurfaceUpdated hides the thumb by calling setVisibility directly.
            super.setViewShowState(view, visibility);
        }
    }

    /**
     * This and the next two overrides are empty, so no brightness, seek or volume dialog is ever
     * drawn.
     */
    @Override
    protected void showBrightnessDialog(float percent) {

    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {

    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {

    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);

        // The loading spinner is hidden after the superclass has handled the error.
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    @Override
    protected void onLossAudio() {
        super.onLossAudio();
        // The global show type is reset after audio focus is lost.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
    }

    @Override
    protected void touchSingleUp() {
        super.touchSingleUp();
        // A single tap also toggles playback through clickStartIcon after the base handling.
        clickStartIcon();
    }

    /**
     * Height 0 makes the float division Infinity, so covers crop. Width and height both 0 give
     * NaN, every comparison is false, and covers fit inside. Call this before loadCoverImage so
     * that the ratio applies.
     */
    public void setBannerInfo(int width, int height) {
        mRoate = 16.0f / 9.0f;
        mRoate02 = (float) (width * 1.0f / height * 0.85);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);


    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // The thumb is hidden directly, bypassing setViewShowState, once the surface has a frame
        // to show.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        mReplay.setVisibility(View.GONE);
        mViewShade.setVisibility(View.GONE);
        // mStartButton is declared as an ImageView, so this check passes whenever it is not null.
        if (mStartButton instanceof ImageView) {
            // The error state gets the error icon, and every other state gets the video_play_pause
            // image.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mStartButton.setImageResource(R.mipmap.video_play_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                mStartButton.setImageResource(R.mipmap.ic_video_error);
            } else {
                mStartButton.setImageResource(R.mipmap.video_play_pause);
            }
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer baseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // The cast requires the superclass to create the fullscreen player as a FilmPlayer. The
        // stored URL and error image then reload the same cover in it.
        FilmPlayer filmPlayer = (FilmPlayer) baseVideoPlayer;
        filmPlayer.loadCoverImage(mVideoUrl, mDefaultRes);
        return baseVideoPlayer;
    }

    public void addVideoPlayListener(OnVideoPlayListener listener) {
        // Only one listener is kept, and each call replaces the one before.
        mVideoPlayListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The global show type is reset when the view leaves the window.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();

    }

    /**
     * playState gets every state passed to setStateAndUi. On auto-complete, onPlayComplete follows
     * playState.
     */
    public interface OnVideoPlayListener {
        void playState(int state);

        void onPlayComplete();
    }
}
