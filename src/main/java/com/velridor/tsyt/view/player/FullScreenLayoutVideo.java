/*
 * A video player view built on StandardGSYVideoPlayer that shows a cover image until the first
 * frame arrives, picks start-button icons per playback state and reports state changes to two
 * optional listeners. setVideoInfo should run before loadCoverImage, because the ratio it stores
 * decides whether the cover is cropped or fitted. Taps on the view go through onDiggerAnim: a
 * second tap within 500 ms plays a floating like animation and posts a VideoInfoChange event,
 * while a short single tap calls clickStartIcon after 300 ms unless a double tap arrived first.
 * saveState and cloneState copy player parameters out to a new instance and back through
 * cloneParams.
 */
package com.velridor.tsyt.view.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Point;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.NewVideoInfo;
import com.velridor.tsyt.event.VideoInfoChange;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kdou.gsyplayer.render.GSYRenderView;
import com.kdou.gsyplayer.utils.GSYVideoType;
import com.kdou.gsyplayer.video.StandardGSYVideoPlayer;
import com.kdou.gsyplayer.video.base.GSYBaseVideoPlayer;
import com.kdou.gsyplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class FullScreenLayoutVideo extends StandardGSYVideoPlayer {
    @BindView(R.id.thumbImage)
    ImageView mThumbImageView;
    @BindView(R.id.re_play)
    AppCompatTextView mRePlay;
    @BindView(R.id.view_shade)
    View mShade;
    private OnVideoPlayListener mVideoPlayListener;
    private String mVideoUrl;
    private int mDefaultRes;
    /**
     * Set in setVideoInfo to 16/9; no shown code reads it.
     */
    private float mRoate;
    /**
     * Written by setVideoInfo and read by loadCoverImage. It equals width times screenWidth
     * divided by height times screenHeight, for example 1920x1080 video on a 1080x2340 screen
     * gives 1920*1080/(1080*2340) ≈ 0.82.
     */
    private float mRoate3;
    /**
     * Video aspect scaled by 0.85, e.g. 1920x1080 gives about 1.51.
     */
    private float mRoate02;
    private NewVideoInfo mVideoInfo;
    private int mPosition;
    private ControllerCallBack callBack;
    /**
     * Rotation angles in degrees for the like icon; addDiggerAnim indexes it with nextInt(4), so
     * it picks from the first four entries.
     */
    private float[] num = new float[]{-30, -20, 0, 20, 30};
    /**
     * Wall-clock time of the last ACTION_DOWN, used to tell a press shorter than 500 ms from a
     * longer one.
     */
    long longStart = 0;
    /**
     * 定义一个数组，记录点击时的时间戳
     */
    private long[] mHits = new long[2];

    public FullScreenLayoutVideo(Context context) {
        super(context);
    }

    public FullScreenLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FullScreenLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        ButterKnife.bind(this, this);
        mStartButton = findViewById(R.id.iv_start);
        mScreenHeight = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(49);
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        setViewShowState(mStartButton, INVISIBLE);
        if (mStartButton != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mStartButton.setVisibility(VISIBLE);
            // Routes clicks through the overridden clickStartIcon so the play listener hears about
            // them.
            mStartButton.setOnClickListener(v -> {
                clickStartIcon();
            });
        }
        if (mTopContainer != null) {
            mTopContainer.setVisibility(VISIBLE);
        }
        setNeedMute();

    }

    public void setLooperPlay(boolean looperPlay) {
        setLooping(looperPlay);
    }

    private void setNeedMute() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.full_screen_layout_video;
    }

    @Override
    protected void clickStartIcon() {
        // Runs before the base toggle, so isPlay tells whether playback was running before this
        // click.
        if (mVideoPlayListener != null) {
            mVideoPlayListener.onStartPlay(mCurrentState == CURRENT_STATE_PLAYING, mPosition);
        }
        super.clickStartIcon();
    }

    /**
     * Remembers the URL and fallback resource so startWindowFullscreen can reload the same cover
     * into the fullscreen copy.
     */
    public void loadCoverImage(String imageUrl, int defaultRes) {
        mDefaultRes = defaultRes;
        mVideoUrl = imageUrl;
        // Above 0.8 the cover is centre-cropped, otherwise fitted whole. With the 0.82 example
        // from 1920x1080 video on a 1080x2340 screen it crops; 1080x1920 video on that screen
        // gives about 0.26 and fits. frame(1000000) asks Glide for the frame one second (1,000,000
        // µs) into a video URL.
        if (0.8 < mRoate3) {
            //铺满全屏幕，图片会有部分消失
            Glide.with(getContext())
                    .asDrawable().apply(new RequestOptions().frame(1000000).centerCrop().error(mDefaultRes))
                    .load(mVideoUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mThumbImageView);
        } else {
            //全部显示
            Glide.with(getContext())
                    .asDrawable().apply(new RequestOptions().frame(1000000).centerInside().error(mDefaultRes))
                    .load(mVideoUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mThumbImageView);
        }
    }

    /**
     * Stores the position and info later sent with like events and clicks, and computes the cover
     * ratios from the video size and the current screen size.
     */
    public void setVideoInfo(int width, int height, int position, NewVideoInfo info) {
        mRoate = 16 / 9f;
        mRoate02 = (float) (1.0f * width / height * 0.85);
        mPosition = position;
        mVideoInfo = info;
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        mRoate3 = 1.0f * width * (1.0f * screenWidth / height) / screenHeight;
        // GSYVideoType.setShowType is static, so this setting is not limited to this instance.
        GSYVideoType.setShowType(5);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        FullScreenLayoutVideo gsyVideoPlayer = (FullScreenLayoutVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        // The fullscreen copy gets this instance's cover URL and fallback resource.
        gsyVideoPlayer.loadCoverImage(mVideoUrl, mDefaultRes);
        if (!TextUtils.isEmpty(mTitle)) {
            // The title is set on this instance's top container, not on the returned player's.
            mTopContainer.setVisibility(VISIBLE);
            mTitleTextView.setText(mTitle);
        }
        return gsyVideoPlayer;
    }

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
        FullScreenLayoutVideo fullScreenVideo = (FullScreenLayoutVideo) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window copy loses its start button; nulling it makes the null checks in init
        // and resolveRotateUI skip it.
        fullScreenVideo.mStartButton.setVisibility(GONE);
        fullScreenVideo.mStartButton = null;
        return fullScreenVideo;
    }

    /**
     * 当Surface已经更新
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        //第一帧出来后才隐藏封面哟
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Requests to hide the cover are dropped, so the INVISIBLE calls for it in
        // changeUiToPauseShow and changeUiToPlayingShow have no effect; only direct setVisibility
        // calls hide it.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For render types other than TEXTURE the cover is hidden once the surface exists instead
        // of waiting for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface, width, height);
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        //覆盖了不释放资源，注意这里
        setDisplay(null);
        // Returning true after clearing the display is the whole of this override; the base
        // teardown is not called.
        return true;
    }

    @Override
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return super.setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // The controller callback is told after the preparing UI is laid out.
        if (callBack != null) {
            callBack.preparingVideo();
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (callBack != null) {
            // This fires alongside the listener's onPlayComplete from setStateAndUi, so a class
            // using both interfaces hears completion twice.
            callBack.onPlayingCompletion();
        }
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
        // updatePauseCover runs after the icon update, once the loading bar is hidden.
        updatePauseCover();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
        setViewShowState(mStartButton, VISIBLE);

    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);

    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);

    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void setStateAndUi(int state) {
        // Each state change first hides the replay label, shade and bottom bar, reports the state,
        // then re-shows views for the new state.
        super.setStateAndUi(state);
        mRePlay.setVisibility(GONE);
        mShade.setVisibility(GONE);
        mBottomContainer.setVisibility(GONE);
        if (mVideoPlayListener != null)
            mVideoPlayListener.playState(state);
        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            setViewShowState(mStartButton, VISIBLE);
            mShade.setVisibility(VISIBLE);
            mRePlay.setVisibility(VISIBLE);
            // Direct setVisibility calls bypass the cover filter in setViewShowState.
            mThumbImageViewLayout.setVisibility(VISIBLE);
            mThumbImageView.setVisibility(VISIBLE);
            // onPlayComplete fires only when the start button is an ImageView, since it sits
            // inside this check.
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.ic_video_again);

                //这里做放完成的事情
                LogUtils.wTag("播放完成", "onSeekComplete");
                if (mVideoPlayListener != null)
                    mVideoPlayListener.onPlayComplete();
            }
        } else if (state == CURRENT_STATE_PLAYING) {
            mLoadingProgressBar.setVisibility(GONE);
            setViewShowState(mStartButton, GONE);
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
            }
        } else if (state == CURRENT_STATE_PREPAREING) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
            }
            setViewShowState(mStartButton, INVISIBLE);
            // With no origin URL, preparing becomes error at once; the error branch does not
            // recurse, so this ends after one extra call.
            if (TextUtils.isEmpty(mOriginUrl)) {
                setStateAndUi(CURRENT_STATE_ERROR);
            }
        } else if (state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
            }
            setViewShowState(mStartButton, INVISIBLE);
        } else if (state == CURRENT_STATE_ERROR) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                // The error icon is set here and again by updateStartImage when mCurrentState is
                // error.
                imageView.setImageResource(R.mipmap.ic_video_error);
            }
            mLoadingProgressBar.setVisibility(View.INVISIBLE);
            setViewShowState(mStartButton, VISIBLE);
        } else {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
            }
            setViewShowState(mStartButton, VISIBLE);
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    @Override
    protected void updateStartImage() {
        // Chooses the icon from mCurrentState: pause selector while playing, error icon on error,
        // play icon in every other state. Like setStateAndUi it also hides the replay label, shade
        // and bottom bar.
        super.updateStartImage();
        mRePlay.setVisibility(GONE);
        mShade.setVisibility(GONE);
        mBottomContainer.setVisibility(GONE);
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector_new);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.mipmap.ic_video_error);
            } else {
                imageView.setImageResource(R.mipmap.video_play_pressed);
            }
        }
    }

    @Override
    protected void onClickUiToggle() {
        // When fullscreen and locked, a tap only reveals the lock button instead of toggling the
        // controls.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        super.onClickUiToggle();
    }

    public void bottomProgress(boolean isUp) {
        // Only the release of a drag on the bottom progress is handled.
        if (!isUp) {
            return;
        }
        touchSurfaceUp();

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public int getShrinkImageRes() {
        // -1 means no custom resource was set; shrink and enlarge then fall back to the same icon.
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

    public void setSwitchUrl(String url) {
        // Sets both URL fields without calling setUp; the preparing branch of setStateAndUi checks
        // mOriginUrl, so an empty URL here leads to the error state.
        this.mUrl = url;
        this.mOriginUrl = url;
    }

    public void setSwitchCache(boolean cache) {
        this.mCache = cache;
    }

    public void setSwitchTitle(String title) {
        this.mTitle = title;
    }

    /**
     * Reattaches a render view and makes this view the manager's current and last listener before
     * checkoutState.
     */
    public void setSurfaceToPlay() {
        addTextureView();
        getGSYVideoManager().setLastListener(this);
        getGSYVideoManager().setListener(this);
        checkoutState();
    }

    /**
     * Same as setSurfaceToPlay but builds the render view directly and leaves the manager's last
     * listener unchanged.
     */
    public void setSurfaceToPlay2() {
        addTextureView2();
        getGSYVideoManager().setListener(this);
        checkoutState();
    }

    protected void addTextureView2() {
        // The old render view is removed first so the container never holds two of them.
        if (this.mTextureView != null) {
            this.mTextureViewContainer.removeView(this.mTextureView.getShowView());
        }

        this.mTextureView = new GSYRenderView();
        this.mTextureView.addView(this.getContext(), this.mTextureViewContainer, this.mRotate, this, this, this.mEffectFilter, this.mMatrixGL, this.mRenderer, this.mMode);
    }

    public void resolveRotateUI(boolean changed) {
        // Reapplies the show type to the render view, then restores the start button when the
        // rotation changed something.
        changeTextureViewShowType();
        if (changed && mStartButton != null) {
            setViewShowState(mStartButton, VISIBLE);
        }
    }

    public void refreshTexture() {
        mTextureView.requestLayout();
        mTextureView.invalidate();
    }

    @Override
    protected void onDiggerAnim(View v, MotionEvent event) {
        // ACTION_DOWN records when the press began; ACTION_UP shifts the tap history and decides
        // between double and single tap.
        super.onDiggerAnim(v, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                longStart = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                /**
                 * 实现原理：将mHits数组内的数据实现向左移位操作；
                 * 然后将最后一位（mHits.length - 1）赋值为当前时间；
                 * 每次点击时，都验证一次，第一个元素的时间是否在500ms内，是则触发，否则不触发~
                 */
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                //给数组最后一个元素赋值为当前时间
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // Double tap when the previous tap is within 500 ms: taps at uptime 1000 and 1300
                // give 1000 >= 800, true; taps at 1000 and 1700 give 1000 >= 1200, false, and only
                // a press under 500 ms goes on to the single-tap branch.
                if (mHits[0] >= (SystemClock.uptimeMillis() - 500)) {
                    isDoubleHit = false;
                    addDiggerAnim(event);
                } else if (System.currentTimeMillis() - longStart < 500) {
                    // The 300 ms delay leaves room for a second tap; if one comes, isDoubleHit is
                    // false when this runs and clickStartIcon is skipped.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isDoubleHit) {
                                clickStartIcon();
                            }
                        }
                    }, 300);
                }
                break;
        }
    }

    /**
     * False from a double tap until its like animation ends, which blocks any pending single-tap
     * start in that window.
     */
    private boolean isDoubleHit = true;

    /**
     * Adds a 300x300 px heart centred horizontally on the touch with its bottom edge at the touch
     * point, animates it and removes it at the end.
     */
    private void addDiggerAnim(MotionEvent event) {
        final ImageView imageView = new ImageView(mContext);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(300, 300);
        layoutParams.leftMargin = (int) event.getX() - 150;
        layoutParams.topMargin = (int) event.getY() - 300;
        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.xiaoshipin_icon_zan_selected));
        imageView.setLayoutParams(layoutParams);
        addView(imageView);

        AnimatorSet animatorSet = new AnimatorSet();
        // Timeline: 0–100 ms shrink from 2x to 0.9x and fade in, 150–200 ms settle to 1x, then
        // from 400 ms rise 600 px over 800 ms, fade out by 700 ms and grow to 3x by 1100 ms; the
        // set ends at 1200 ms.
        animatorSet.play(scale(imageView, "scaleX", 2, 0.9f, 100, 0))
                .with(scale(imageView, "scaleY", 2, 0.9f, 100, 0))
                .with(rotation(imageView, 0, 0, num[new Random().nextInt(4)]))
                .with(alpha(imageView, 0, 1, 100, 0))
                .with(scale(imageView, "scaleX", 0.9f, 1, 50, 150))
                .with(scale(imageView, "scaleY", 0.9f, 1, 50, 150))
                .with(translationY(imageView, 0, -600, 800, 400))
                .with(alpha(imageView, 1, 0, 300, 400))
                .with(scale(imageView, "scaleX", 1, 3, 700, 400))
                .with(scale(imageView, "scaleY", 1, 3, 700, 400));

        animatorSet.start();
        //移除子View
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clearing isDoubleHit only here keeps single taps blocked for the whole 1200 ms
                // animation.
                removeViewInLayout(imageView);
                isDoubleHit = true;
            }
        });
        // The event is posted when the animation starts, carrying the info and position from
        // setVideoInfo and the touch coordinates.
        EventBus.getDefault().post(new VideoInfoChange("videocommend", mVideoInfo, mPosition, event.getX(), event.getY()));
    }

    /**
     * Builds a linear animator for the named property that starts after deta ms and lasts duration
     * ms.
     */
    private ObjectAnimator scale(View v, String s, float start,
                                 float end, long duration, long deta) {
        ObjectAnimator animatorSet = ObjectAnimator.ofFloat(v, s, start, end);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.setStartDelay(deta);
        animatorSet.setDuration(duration);
        return animatorSet;
    }

    private ObjectAnimator rotation(View v, long duration, long deta, float... value) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "rotation", value);
        animator.setDuration(duration);
        animator.setStartDelay(deta);
        // This interpolator returns its input, so it behaves like LinearInterpolator.
        animator.setInterpolator(new TimeInterpolator() {

            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return animator;
    }

    private ObjectAnimator translationY(View v, float start, float end, long duration, long detaTime) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationY", start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(detaTime);
        animator.setDuration(duration);
        return animator;
    }

    private ObjectAnimator alpha(View v, float start, float end, long duration, long detaTime) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha", start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(detaTime);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Copies this player's parameters into a new, unattached instance; pass that instance to
     * cloneState later to copy them back.
     */
    public FullScreenLayoutVideo saveState() {
        FullScreenLayoutVideo fullScreenVideo = new FullScreenLayoutVideo(getContext());
        cloneParams(this, fullScreenVideo);
        return fullScreenVideo;
    }

    public void cloneState(FullScreenLayoutVideo fullScreenVideo) {
        cloneParams(fullScreenVideo, this);
    }

    /**
     * Implemented by the host of the player; onStartPlay reports the state before the toggle and
     * playState gets every state passed to setStateAndUi.
     */
    public interface OnVideoPlayListener {
        void onStartPlay(boolean isPlay, int video_position);

        void playState(int mCurrentState);

        void onPlayComplete();
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void addVideoPlayListener(OnVideoPlayListener videoPlayListener) {
        mVideoPlayListener = videoPlayListener;
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);
        // Skips the zero values seen before playback starts; otherwise reports whole seconds
        // played, e.g. 12,750 ms gives showAd(12).
        if (totalTime > 0 && currentTime > 0) {
            int dexTotal4 = totalTime / 1000;
            int dexTotal = currentTime / 1000;
            if (callBack != null) {
                callBack.showAd(dexTotal);
            }
        }
    }

    /**
     * Holds one callback; a later call replaces the earlier one and null turns it off.
     */
    public void setCallBack(ControllerCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ControllerCallBack {
        void preparingVideo();

        void onPlayingCompletion();

        void showAd(int progress);
    }
}
