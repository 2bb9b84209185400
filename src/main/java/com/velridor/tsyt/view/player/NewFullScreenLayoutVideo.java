/*
 * A full-screen video player view built on the base standard player. It picks a cropped or fitted
 * cover image by comparing the screen and video aspect ratios, and it sets which controls show in
 * each playback UI state. It reports preparing, state changes, completion and elapsed seconds to a
 * ControllerCallBack. Taps on the video toggle playback after a short delay, and a double tap
 * plays a floating like icon and posts an EventBus event. setTranData must run before
 * loadCoverImage, because loadCoverImage reads videoInfo. The cover layout can be hidden only by
 * the direct calls in onSurfaceUpdated and onProgressChanged.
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
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.NewVideoInfo;
import com.velridor.tsyt.event.VideoInfoChange;
import com.velridor.tsyt.event.VideoPlayNumEvent;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kdou.gsyplayer.utils.Debuger;
import com.kdou.gsyplayer.video.StandardGSYVideoPlayer;
import com.kdou.gsyplayer.video.base.GSYBaseVideoPlayer;
import com.kdou.gsyplayer.view.LineLoadingView;

import java.util.Random;

import moe.codeest.enviews.ENDownloadView;

import org.greenrobot.eventbus.EventBus;

public class NewFullScreenLayoutVideo extends StandardGSYVideoPlayer {


    @BindView(R.id.thumbImage)
    ImageView mCoverImage;// 截图
    @BindView(R.id.start)
    ImageView mStartButton;


    /**
     * Kept so that startWindowFullscreen can load the same cover into the full-screen copy of the
     * player.
     */
    String mCoverOriginUrl;
    int mDefaultRes;

    private ControllerCallBack callBack;
    private NewVideoInfo videoInfo;
    private int mprogress = 0;
    private int position = -1;
    private long startlookTime = 0;

    /**
     * Candidate end angles, in degrees, for the like icon; addDiggerAnim draws with nextInt(4), so
     * it picks from the first four entries.
     */
    private float[] num = new float[]{-30, -20, 0, 20, 30};
    /**
     * True while no like animation is running; a double tap sets it false and the animation's end
     * sets it true again, and the delayed single-tap toggle checks it before running.
     */
    private boolean isDoubleHit = true;
    /**
     * Release times of the last two taps in uptime milliseconds, oldest first.
     */
    private long[] mHits = new long[2];
    String from;
    int width;
    int height;
    float mVideoWidth;
    float mVideoHeight;
    /**
     * Wall-clock time of the last ACTION_DOWN, used to tell a quick tap from a held press.
     */
    long longStart = 0;

    public NewFullScreenLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }


    public NewFullScreenLayoutVideo(Context context) {
        super(context);
    }

    public NewFullScreenLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.full_screen_layout_video;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Fills mCoverImage and mStartButton through the _ViewBinding class, which throws if
        // either id is missing from the layout.
        ButterKnife.bind(this, this);
        // The cover stays up while no playback has been shown: state -1, normal or error.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        setViewShowState(mStartButton, INVISIBLE);

        if (mBottomProgressBar != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBottomProgressBar.getLayoutParams();
            // Screens with density 5 or more get no bottom margin, others get 50dp; the same
            // LayoutParams object is applied to both bars, so they share the margin.
            if (ScreenUtils.getScreenDensity() >= 5) {
                layoutParams.bottomMargin = 0;
            } else {
                layoutParams.bottomMargin = SizeUtils.dp2px(50);
            }
            mBottomProgressBar.setLayoutParams(layoutParams);
            mLoadingProgressBar.setLayoutParams(layoutParams);
        }

    }

    /**
     * Must be called before loadCoverImage, which reads width and height from videoInfo.
     */
    public void setTranData(NewVideoInfo videoInfo, int position) {
        this.videoInfo = videoInfo;
        this.position = position;
    }

    /**
     * 加载封面
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        width = ScreenUtils.getScreenWidth();
        height = ScreenUtils.getScreenHeight();
        mVideoWidth = videoInfo.getWidth();
        mVideoHeight = videoInfo.getHeight();
        // Example: on a 1080x1920 screen the threshold is 1920/1080*0.8 ≈ 1.42. A 720x1280 video
        // (ratio 1.78) is center-cropped to fill the screen, and a 1920x1080 video (0.56) is
        // fitted inside. A video reporting 0x0 gives NaN, which fails the test and takes the
        // fitted branch.
        if ((float) (height / (float) width * 0.8) <= (mVideoHeight / mVideoWidth)) {
            // 根据高度是否大于80%选择满宽高
            Glide.with(getContext().getApplicationContext())
                    .asDrawable().apply(
                            new RequestOptions()
                                    .frame(1000000)
                                    .centerCrop()
                                    .error(res))
                    .load(url)
                    .into(mCoverImage);
        } else {
            // frame(1000000) asks Glide for the frame at 1,000,000 microseconds (one second) when
            // the URL is a video; res is shown if loading fails.
            Glide.with(getContext().getApplicationContext())
                    .asDrawable().apply(
                            new RequestOptions()
                                    .frame(1000000)
                                    .centerInside()
                                    .error(res))
                    .load(url)
                    .into(mCoverImage);
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (callBack != null) callBack.onPlayingCompletion();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Only progress values 3 through 7 hide the cover here, and it is hidden directly because
        // setViewShowState ignores hide requests for the cover.
        if(progress > 2 && progress < 8 )
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        // The view's tag is parsed as an integer, and a tag of 3 posts a play-count event for this
        // position; a null or non-numeric tag throws, and the exception is caught and printed.
        try {
            if(Integer.valueOf(getTag().toString()) == 3)
                EventBus.getDefault().post(new VideoPlayNumEvent(position));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);
        // showAd gets whole elapsed seconds, for example 12,345 ms gives 12. It is called only
        // once both times are positive.
        if (totalTime > 0 && currentTime > 0) {
            int totalSec = totalTime / 1000;
            int posSec = currentTime / 1000;
            if(callBack != null) callBack.showAd(posSec);
        }
    }


    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The full-screen player is another instance, so the video info, position and cover are
        // copied into it in the order loadCoverImage needs.
        NewFullScreenLayoutVideo player = (NewFullScreenLayoutVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        player.setTranData(videoInfo, position);
        player.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        return player;
    }


    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        NewFullScreenLayoutVideo player = (NewFullScreenLayoutVideo) super.showSmallVideo(size, actionBar, statusBar);
        // In the small-window copy the start button is hidden and its field set to null on that
        // copy only.
        player.mStartButton.setVisibility(View.GONE);
        player.mStartButton = null;
        return player;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // A surface update means frames are arriving, so the cover is hidden directly rather than
        // through the filtered setViewShowState.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Requests that would hide the cover are dropped and only VISIBLE gets through, so the
        // INVISIBLE calls on mThumbImageViewLayout in the changeUiTo methods do nothing.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void touchSingleUp() {
        super.touchSingleUp();
    }

    @Override
    protected void hideAllWidget() {
        // Hides only the top container and start button; the loading bar, cover and lock icon are
        // left as they are.
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        // The lock icon shows only in full screen with locking enabled.
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        // The loading view is reset to idle in each state where it is hidden.
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        if(mLoadingProgressBar instanceof LineLoadingView){
            ((LineLoadingView) mLoadingProgressBar).reset();
        }
        updateStartImage();
    }

    @Override
    protected void changeUiToPauseShow() {
        Debuger.printfLog("changeUiToPauseShow");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        if(mLoadingProgressBar instanceof LineLoadingView){
            ((LineLoadingView) mLoadingProgressBar).reset();
        }
        updateStartImage();
        updatePauseCover();
    }

    @Override
    protected void changeUiToPreparingShow() {
        Debuger.printfLog("changeUiToPreparingShow");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            // An ENDownloadView is started only from state 0, so one that is already running is
            // not restarted, while a LineLoadingView is started on each call.
            if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
        if(mLoadingProgressBar instanceof LineLoadingView){
            ((LineLoadingView) mLoadingProgressBar).start();
        }
        setViewShowState(mStartButton, INVISIBLE);
        // Tells the callback that a video has begun preparing.
        if (callBack != null) callBack.preparingVideo();
    }

    @Override
    protected void changeUiToNormal() {
        Debuger.printfLog("changeUiToNormal");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        if(mLoadingProgressBar instanceof LineLoadingView){
            ((LineLoadingView) mLoadingProgressBar).reset();
        }
        // This later call wins, so in the normal state the start button ends invisible.
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        Log.i("video==", "onVideoResume");
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        Log.i("video==", "onVideoPause");
        // On pause the start button pops from 1.5x back to normal size over 100 ms.
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mStartButton, View.SCALE_Y, 1.5f, 1.0f);
        scaleYAnim.setDuration(100);
        scaleYAnim.setInterpolator(new LinearInterpolator());

        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(mStartButton, View.SCALE_X, 1.5f, 1.0f);
        scaleXAnim.setDuration(100);
        scaleXAnim.setInterpolator(new LinearInterpolator());

        AnimatorSet animtorSet = new AnimatorSet();
        animtorSet.playTogether(scaleYAnim, scaleXAnim);
        animtorSet.start();
    }

    /**
     * Pauses through the base method, so there is no pop animation; passing true also hides the
     * start button.
     */
    public void onVideoPause(boolean s) {
        super.onVideoPause();
        if (s) {
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Log.i("play===", "startAfterPrepared");
        // The start button is hidden once playback begins after prepare.
        setViewShowState(mStartButton, INVISIBLE);

    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        Debuger.printfLog("changeUiToPlayingBufferingShow");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            if (((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }

        }
        if(mLoadingProgressBar instanceof LineLoadingView){
            ((LineLoadingView) mLoadingProgressBar).start();
        }
    }

    @Override
    protected void changeUiToCompleteShow() {
        Debuger.printfLog("changeUiToCompleteShow");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        if(mLoadingProgressBar instanceof LineLoadingView){
            ((LineLoadingView) mLoadingProgressBar).reset();
        }
        updateStartImage();
    }

    @Override
    protected void startPrepare() {
        super.startPrepare();
        Log.i("play===", "startPrepare");
    }

    @Override
    protected void onDiggerAnim(View view, MotionEvent event) {
        super.onDiggerAnim(view, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                longStart = System.currentTimeMillis();
                break;
            // Example: a release at t=1000 leaves mHits [0,1000]. Since 0 < 500, this is a single
            // tap, and if the press was shorter than 500 ms the toggle is posted for t=1300. A
            // release at t=1200 gives [1000,1200]. Since 1000 ≥ 700, it counts as a double tap:
            // isDoubleHit becomes false, so the pending toggle at t=1300 does nothing.
            case MotionEvent.ACTION_UP:
                // 把点击时间整体前移一位
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                // 记录本次点击时间(开机到现在的毫秒数)
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // 上一次点击在500毫秒内，视为双击
                if (mHits[0] >= (SystemClock.uptimeMillis() - 500)) {
                    isDoubleHit = false;
                    addDiggerAnim(event);
                } else {
                        if(System.currentTimeMillis() - longStart < 500) {
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isDoubleHit) clickStartIcon();
                                }
                            }, 300);
                        }
                    }
                break;
        }
    }

    @Override
    public void setLooping(boolean isLooping) {
        super.setLooping(isLooping);
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // The callback sees every state after the base class has applied it.
        if (callBack != null) callBack.playAndPause(state);
    }

    private void addDiggerAnim(MotionEvent event) {
        final ImageView imageView = new ImageView(mContext);
        // The 300x300 px icon is centred on the tap horizontally, with its bottom edge at the tap
        // point.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(300, 300);
        layoutParams.leftMargin = ((int) event.getX() - 150);
        layoutParams.topMargin = ((int) event.getY() - 300);
        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.xiaoshipin_icon_zan_selected));
        imageView.setLayoutParams(layoutParams);
        addView(imageView);
        AnimatorSet set = new AnimatorSet();
        // Timeline from start: at 0–100 ms it scales from 2.0x to 0.9x and fades in, the rotation
        // jumps at once to its angle, and at 150–200 ms it settles to 1.0x. Then at 400–1200 ms it
        // rises 600 px, at 400–700 ms it fades out, and at 400–1100 ms it grows to 3x, so the
        // whole set lasts 1200 ms.
        set
                .play(scale(imageView, "scaleX", 2.0f, 0.9f, 100, 0))
                .with(scale(imageView, "scaleY", 2.0f, 0.9f, 100, 0))
                .with(rotation(imageView, 0, 0, num[new Random().nextInt(4)]))
                .with(alpha(imageView, 0.0f, 1.0f, 100, 0))
                .with(scale(imageView, "scaleX", 0.9f, 1.0f, 50, 150))
                .with(scale(imageView, "scaleY", 0.9f, 1.0f, 50, 150))
                .with(translationY(imageView, 0, -600, 800, 400))
                .with(alpha(imageView, 1.0f, 0.0f, 300, 400))
                .with(scale(imageView, "scaleX", 1.0f, 3.0f, 700, 400))
                .with(scale(imageView, "scaleY", 1.0f, 3.0f, 700, 400));
        set.start();
        // The listener still fires although it is added after start(), because the set ends on
        // later frames; on end it removes the icon and allows single-tap toggles again.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                NewFullScreenLayoutVideo.this.removeViewInLayout(imageView);
                isDoubleHit = true;
            }
        });
        // Each double tap posts one event with the video, its position and the tap coordinates.
        EventBus.getDefault().post(new VideoInfoChange("videocommend", videoInfo, position, event.getX(), event.getY()));

    }


    private ObjectAnimator scale(View target, String propertyName, float start, float end, long duration, long delay) {
        ObjectAnimator scale = ObjectAnimator.ofFloat(target, propertyName, start, end);
        scale.setInterpolator(new LinearInterpolator());
        scale.setStartDelay(delay);
        scale.setDuration(duration);
        return scale;
    }

    private ObjectAnimator translationX(View target, float start, float end, long duration, long delay) {
        ObjectAnimator translationX = ObjectAnimator.ofFloat(target, "translationX", start, end);
        translationX.setInterpolator(new LinearInterpolator());
        translationX.setStartDelay(delay);
        translationX.setDuration(duration);
        return translationX;
    }


    private ObjectAnimator translationY(View target, float start, float end, long duration, long delay) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(target, "translationY", start, end);
        translationY.setInterpolator(new LinearInterpolator());
        translationY.setStartDelay(delay);
        translationY.setDuration(duration);
        return translationY;
    }

    private ObjectAnimator alpha(View target, float start, float end, long duration, long delay) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(target, "alpha", start, end);
        translationY.setInterpolator(new LinearInterpolator());
        translationY.setStartDelay(delay);
        translationY.setDuration(duration);
        return translationY;
    }

    private ObjectAnimator rotation(View target, long duration, long delay, float... value) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", value);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        // This interpolator returns its input unchanged, which is linear timing.
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return animator;
    }


    public void setCallBack(ControllerCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Returning true without calling the base method marks long presses as handled without running
     * any long-click listener.
     */
    @Override
    public boolean performLongClick() {
        return true;
    }


    @Override
    public void clickStartIcon() {
        super.clickStartIcon();
    }

    /**
     * Hooks fired by this player: preparingVideo from changeUiToPreparingShow, playAndPause from
     * setStateAndUi, onPlayingCompletion from onAutoCompletion, and showAd from
     * setProgressAndTime.
     */
    public interface ControllerCallBack {
        void onDigger(String status);

        void preparingVideo();

        void playAndPause(int state);

        void onPlayingCompletion();

        void showAd(int posSec);
    }
}
