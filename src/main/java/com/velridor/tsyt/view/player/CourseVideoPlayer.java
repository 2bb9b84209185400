/*
 * A course video player view built on a standard player base class. It binds extra layout views,
 * shows a landscape or portrait bottom bar to match the screen orientation, and loads a cover
 * frame taken from the video itself. It swaps the start button icon for each playback state and
 * reports clicks, states and completion to an optional listener. Call setVideoInfo before
 * loadCoverImage, because the cover's crop mode is chosen from the ratios that setVideoInfo
 * stores.
 */
package com.velridor.tsyt.view.player;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortevik.library.widget.FlutteringLayout;
import com.velridor.tsyt.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kdou.gsyplayer.utils.GSYVideoType;
import com.kdou.gsyplayer.video.StandardGSYVideoPlayer;
import com.kdou.gsyplayer.video.base.GSYBaseVideoPlayer;
import com.kdou.gsyplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.Map;

public class CourseVideoPlayer extends StandardGSYVideoPlayer {

    @BindView(R.id.layout_land_bottom)
    ConstraintLayout mLayoutLandBottom;

    @BindView(R.id.layout_port_bottom)
    ConstraintLayout mLayoutPortBottom;

    @BindView(R.id.l_land_give_a_like)
    FlutteringLayout mLLandGiveALike;

    @BindView(R.id.thumbImage)
    ImageView mThumbImageView;

    /**
     * Kept along with mDefaultRes so that startWindowFullscreen can reload the same cover into the
     * fullscreen player.
     */
    private String mVideoUrl;
    private int mDefaultRes;
    /**
     * mRoate is the fixed 16:9 ratio and mRoate02 is the video's width-to-height ratio times 0.85.
     * Both stay 0 until setVideoInfo runs, and then loadCoverImage falls to centerInside because 0
     * < 0 is false.
     */
    private float mRoate;
    private float mRoate02;

    /**
     * The item position given to setVideoInfo. It is passed back unchanged in onStartPlay.
     */
    private int mPosition;

    private OnVideoPlayListener mVideoPlayListener;
    private OnLandGiveLikeListener mOnLandGiveLikeListener;

    public CourseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CourseVideoPlayer(Context context) {
        super(context);
    }

    public CourseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Adds the heart on the UI thread by casting the context to Activity, so the view must be
     * hosted by an Activity. Passing false does nothing.
     */
    public void addHeart(boolean isAdd) {
        if (isAdd) {
            ((Activity) getContext()).runOnUiThread(() -> {
                        ToastUtils.showShort("点击事件");
                        mLLandGiveALike.addHeart();
                    }
            );
        }
    }


    @Override
    protected void init(Context context) {
        super.init(context);

        // Must run after super.init has inflated getLayoutId(), so the @BindView fields resolve.
        // setConfigurationChanged below depends on them.
        ButterKnife.bind(this,this);

        // Replaces the inherited screen height with the screen height minus 49dp.
        mScreenHeight = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(49f);
        // True only for state -1, normal or error. Only then are the cover and start button forced
        // visible.
        boolean noIsAnim=mCurrentState == -1||mCurrentState == CURRENT_STATE_NORMAL|| mCurrentState == CURRENT_STATE_ERROR;
        if (mThumbImageViewLayout != null && noIsAnim) {
                mThumbImageViewLayout.setVisibility(VISIBLE);

        }

        if (mStartButton!=null&&noIsAnim){
            mStartButton.setVisibility(View.VISIBLE);
            // Sends taps through the clickStartIcon override below, so the listener hears about
            // them.
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }

        if (mTopContainer != null) {
            mTopContainer.setVisibility(VISIBLE);
        }
        setConfigurationChanged();

    }

    @Override
    protected void clickStartIcon() {

        if (mVideoPlayListener != null) {
            // Runs before super handles the click, so isPause is true when the video was playing
            // and this tap pauses it.
            mVideoPlayListener.onStartPlay(this.mCurrentState == CURRENT_STATE_PLAYING, mPosition);
        }
        super.clickStartIcon();
    }


    //加载视频封面
    public void loadCoverImage(String url, int res) {
        mDefaultRes = res;
        mVideoUrl = url;
        // Example: 1920x1080 gives mRoate02 = 1.778*0.85 = 1.511, so 1.778 < 1.511 is false and
        // the cover uses centerInside. 2560x1080 gives 2.370*0.85 = 2.015, which picks centerCrop.
        // Only a width/height above about 2.09 crops.
        if (mRoate < mRoate02) {
            // Glide's frame() takes microseconds, so the cover is the frame at one second.
            // mDefaultRes is shown if loading fails.
            Glide.with(getContext()).asDrawable().apply(new RequestOptions().frame(1000000).centerCrop().error(mDefaultRes))
                    .load(mVideoUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(mThumbImageView);
        } else {
            Glide.with(getContext()).asDrawable().apply(new RequestOptions().frame(1000000).centerInside().error(mDefaultRes))
                    .load(mVideoUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(mThumbImageView);
        }

    }

    public void setVideoInfo(int w, int h, int pos) {
        // mRoate is 16/9 ≈ 1.778. Floats are used so that integer w/h does not truncate, but h of
        // 0 still gives Infinity or NaN.
        mRoate = 16 * 1f / 9;
        mRoate02 = (float) (w * 1f / h * 0.85);
        mPosition = pos;
    }

    @Override
    public int getLayoutId() {
        return R.layout.danmaku_layout;
    }

    //全屏显示
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // The cast assumes the base class returns a CourseVideoPlayer. The title below is set on
        // this instance's own views, not on the returned one.
        CourseVideoPlayer courseVideoPlayer = (CourseVideoPlayer) gsyBaseVideoPlayer;
        courseVideoPlayer.loadCoverImage(mVideoUrl, mDefaultRes);
        if (!TextUtils.isEmpty(mTitle)) {
            mTopContainer.setVisibility(View.VISIBLE);
            mTitleTextView.setText(mTitle);
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Restores the title before the base class puts the normal view back.
        if (!TextUtils.isEmpty(mTitle)) {
            mTopContainer.setVisibility(View.VISIBLE);
            mTitleTextView.setText(mTitle);
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        CourseVideoPlayer courseVideoPlayer = (CourseVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        // The small window has no start button. Nulling it is why setStateAndUi null-checks
        // mStartButton.
        courseVideoPlayer.mStartButton.setVisibility(View.GONE);
        courseVideoPlayer.mStartButton = null;
        return courseVideoPlayer;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Once the surface reports an update, the cover is hidden so the video shows through.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Requests to hide the cover through this method are dropped, so the INVISIBLE calls for
        // it in the changeUi methods have no effect. Only direct setVisibility calls, as in the
        // surface callbacks, hide it.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }


    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);

        // With the TEXTURE render type the cover stays until onSurfaceUpdated. Other render types
        // hide it as soon as the surface exists.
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
        // Only detaches the display and does not call super.
        setDisplay(null);
        return true;
    }


    @Override
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return super.setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    /*------------------------------------------------- GSYVideo UI回调 ------------------------------------------------------*/

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
        updatePauseCover();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // VISIBLE passes the filter in setViewShowState, so the cover returns on reset.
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

    /**
     * 准备完成后隐藏底部和开始按钮
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // Applied after super on every state, so the base class's bottom container never stays
        // visible.
        mBottomContainer.setVisibility(View.GONE);

        if (mVideoPlayListener != null) {
            // Called for each state, including the recursive ERROR call below. When there is no
            // URL the listener receives PREPAREING and then ERROR.
            mVideoPlayListener.playState(state);
        }
        // Shows the cover and a replay icon. onPlayComplete fires only when the start button is a
        // non-null ImageView.
        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            if (mStartButton != null) mStartButton.setVisibility(View.VISIBLE);
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
            mThumbImageView.setVisibility(View.VISIBLE);
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.ic_video_again);
                LogUtils.wTag("播放完成", "onSeekComplete");
                if (mVideoPlayListener != null) {
                    mVideoPlayListener.onPlayComplete();
                }
            }
        } else if (state == CURRENT_STATE_PLAYING) {
            mLoadingProgressBar.setVisibility(View.GONE);
            if (mStartButton != null) mStartButton.setVisibility(View.GONE);
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
        } else if (state == CURRENT_STATE_PREPAREING) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
            if (mStartButton != null) mStartButton.setVisibility(View.INVISIBLE);
            // With no URL to play, preparing switches straight to the error state and its error
            // icon.
            if (TextUtils.isEmpty(mOriginUrl)) {//验证没有播放链接
                setStateAndUi(CURRENT_STATE_ERROR);
            }
        } else if (state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
            if (mStartButton != null) mStartButton.setVisibility(View.INVISIBLE);
        } else if (state == CURRENT_STATE_ERROR) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.ic_video_error);
            }
            mLoadingProgressBar.setVisibility(View.INVISIBLE);
            if (mStartButton != null) mStartButton.setVisibility(View.VISIBLE);
        } else {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
            if (mStartButton != null) mStartButton.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    @Override
    protected void updateStartImage() {
        // Runs after super, so these icons replace whatever icon the base class set.
        super.updateStartImage();
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.video_play_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.mipmap.ic_video_error);
            } else {
                imageView.setImageResource(R.mipmap.video_play);
            }
        }
    }
    @Override
    protected void onClickUiToggle() {
        // While the fullscreen view is locked, a tap only shows the lock button and skips the base
        // toggle.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        super.onClickUiToggle();
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public int getShrinkImageRes() {
        // -1 means no custom icon was set. Both shrink and enlarge fall back to the same icon.
        return mShrinkImageRes == -1 ? R.mipmap.ic_full_status : mShrinkImageRes;
    }

    @Override
    public int getEnlargeImageRes() {
        return mEnlargeImageRes == -1 ? R.mipmap.ic_full_status : mEnlargeImageRes;
    }

    public void addVideoPlayListener(OnVideoPlayListener listener) {
        mVideoPlayListener = listener;
    }

    public void setConfigurationChanged() {
        // Reads the current orientation each time, so calling it again after a rotation swaps the
        // bottom bars.
        if (ScreenUtils.isLandscape()) {
            mLayoutLandBottom.setVisibility(VISIBLE);
            mLayoutPortBottom.setVisibility(GONE);
        } else {
            mLayoutLandBottom.setVisibility(GONE);
            mLayoutPortBottom.setVisibility(VISIBLE);
        }
    }

    public void setOnLandGiveLikeListener(OnLandGiveLikeListener onLandGiveLikeListener) {
        mOnLandGiveLikeListener = onLandGiveLikeListener;
    }

    /**
     * Receives player events. In onStartPlay, isPause is true when the tap came during playback.
     */
    public interface OnVideoPlayListener {
        void onPlayComplete();

        void onStartPlay(boolean isPause, int pos);

        void playState(int state);
    }

    public interface OnLandGiveLikeListener {
        void onLandGiveLike();

        void shareTo();

        void showInput();


    }

}
