/*
 * Turns the base video player into an inline player with a cover frame, a mute toggle and a replay
 * shade after playback ends. Callers set the URL, title, cache flag and video size through the
 * setters and setVideoInfo before calling loadCoverImage, because the cover scaling reads the
 * ratios that setVideoInfo stores. Each state change passes through setStateAndUi, which hides the
 * overlays, forwards the state to the optional OnVideoPlayListener, then sets icons and visibility
 * for that state. The mute flag lives on the manager returned by GSYVideoManager.instance(), not
 * on this view. saveState and cloneState copy playback parameters between instances through
 * cloneParams.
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
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velridor.tsyt.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kdou.gsyplayer.GSYVideoManager;
import com.kdou.gsyplayer.render.GSYRenderView;
import com.kdou.gsyplayer.utils.GSYVideoType;
import com.kdou.gsyplayer.video.StandardGSYVideoPlayer;
import com.kdou.gsyplayer.video.base.GSYBaseVideoPlayer;
import com.kdou.gsyplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.Map;

public class SwitchVideo extends StandardGSYVideoPlayer {

    //记录切换位置
    private int mPosition;
    /**
     * Fixed 16:9 reference ratio (about 1.778) once setVideoInfo runs; zero before that.
     */
    private float mRoate;
    /**
     * Video width divided by height, scaled by 0.85; loadCoverImage compares it with mRoate to
     * choose crop or fit.
     */
    private float mRoate02;
    /**
     * Error drawable for the cover, kept so startWindowFullscreen can reload the same cover on the
     * fullscreen instance.
     */
    private int mDefaultRes;

    private OnVideoPlayListener mVideoPlayListener;
    private String mVideoUrl;
    @BindView(R.id.thumbImage)
    ImageView mThumbImageView;
    @BindView(R.id.voice_iv)
    ImageView mVoiceIv;
    @BindView(R.id.re_play)
    AppCompatTextView mRePlay;
    @BindView(R.id.view_shade)
    View mShade;

    /**
     * Host callback; only one listener is held, and addVideoPlayListener replaces any earlier one.
     */
    public interface OnVideoPlayListener {
        /**
         * start play or pause
         */
        void onStartPlay(boolean playing, int position);

        /**
         * Receives every state passed to setStateAndUi, including the ERROR state it moves to by
         * itself when no URL is set.
         */
        void playState(int state);

        /**
         * 视频播放完成
         */
        void onPlayComplete();
    }

    public SwitchVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SwitchVideo(Context context) {
        super(context);
    }

    public SwitchVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Binding has to run before mVoiceIv is used below; otherwise those fields are still null.
        ButterKnife.bind(this, this);
        // Usable height is the screen height less 49dp, for example 147 px at density 3.
        mScreenHeight = ScreenUtils.getScreenHeight()-SizeUtils.dp2px(49);
        // A state of -1 is treated like normal or error, so a player that has not started yet
        // still shows its cover and start button.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        if (mStartButton != null && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR)) {
            mStartButton.setVisibility(View.VISIBLE);
            // Clicks go through the clickStartIcon override so the listener is told before the
            // base player acts.
            mStartButton.setOnClickListener(view -> clickStartIcon());
        }
        if (mTopContainer != null) {
            mTopContainer.setVisibility(VISIBLE);
        }
        // 按静音状态显示图标
        if (GSYVideoManager.instance().isNeedMute()) {
            mVoiceIv.setImageResource(R.mipmap.no_voice);
        } else {
            mVoiceIv.setImageResource(R.mipmap.have_voice);
        }
        setNeedMute();
    }

    private void setNeedMute() {
        // Each tap flips the manager-wide mute flag and swaps the icon to match it.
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

    public void setLooperPlay(boolean looper) {
        setLooping(looper);
    }

    @Override
    public int getLayoutId() {
        return R.layout.switch_video;
    }

    @Override
    protected void clickStartIcon() {
        // The listener runs before super, so playing describes the state before the tap: true
        // means this tap is pausing.
        if (mVideoPlayListener != null) {
            mVideoPlayListener.onStartPlay(mCurrentState == CURRENT_STATE_PLAYING, mPosition);
        }
        super.clickStartIcon();
    }

    /**
     * Loads a frame one second (1,000,000 microseconds) into the video as the cover, with res
     * shown if loading fails, and stores both values for reuse.
     */
    public void loadCoverImage(String url, int res) {
        mDefaultRes = res;
        mVideoUrl = url;
        // Crop to fill when the scaled video ratio beats 16:9, fit otherwise: 3840x1080 gives
        // 3.556 * 0.85 = 3.02 > 1.778, so crop; 1080x1920 gives 0.478, so fit. Before setVideoInfo
        // both values are 0, so fit is used.
        if (mRoate < mRoate02) {
            Glide.with(getContext()).asDrawable().apply(new RequestOptions()
                    .frame(1000000).centerCrop().error(mDefaultRes))
                    .load(mVideoUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(mThumbImageView);
        } else {
            Glide.with(getContext()).asDrawable().apply(new RequestOptions()
                    .frame(1000000).centerInside().error(mDefaultRes))
                    .load(mVideoUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(mThumbImageView);
        }

    }

    public void setVideoInfo(int width, int height, int position) {
        // Must be called before loadCoverImage for the ratio test to mean anything; a zero height
        // yields Infinity (crop) or, with zero width too, NaN (fit).
        mRoate = 16.0f / 9.0f;
        mRoate02 = (float) ((width * 1.0f / height) * 0.85);
        mPosition = position;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base class returns a fresh SwitchVideo, so the cover is loaded onto that instance
        // using this player's URL and error drawable.
        SwitchVideo switchVideo = (SwitchVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        switchVideo.loadCoverImage(mVideoUrl, mDefaultRes);
        if (!TextUtils.isEmpty(mTitle)) {
            mTopContainer.setVisibility(VISIBLE);
            mTitleTextView.setText(mTitle);
        }
        return switchVideo;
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
        SwitchVideo switchVideo = (SwitchVideo) super.showSmallVideo(size, actionBar, statusBar);
        // The small window has no start button; nulling it makes the null and instanceof checks in
        // this class skip it.
        switchVideo.mStartButton.setVisibility(GONE);
        switchVideo.mStartButton = null;
        return switchVideo;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Hides the cover once frames reach the surface.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Requests to hide the cover layout are dropped here, so it is only hidden by direct
        // setVisibility calls such as those in the surface callbacks.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // Render types other than TEXTURE hide the cover as soon as the surface exists; texture
        // rendering waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE && mThumbImageViewLayout != null
                && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface, width, height);
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        //清空释放
        setDisplay(null);
        return true;
    }

    @Override
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath,
                             Map<String, String> mapHeadData, String title) {
        return super.setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // While preparing, only the loading spinner shows; controls and start button stay hidden.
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
        // Pause keeps the start button visible with its icon refreshed.
        updatePauseCover();
    }
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Back to idle: cover and start button return, spinner goes away.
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
        setViewShowState(mBottomProgressBar,VISIBLE);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // Replay text, shade and bottom controls start hidden on every state; only the completion
        // branch shows the first two again.
        mRePlay.setVisibility(View.GONE);
        mShade.setVisibility(View.GONE);
        mBottomContainer.setVisibility(View.GONE);
        if (mVideoPlayListener != null) {
            mVideoPlayListener.playState(state);
        }
        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            setViewShowState(mStartButton, View.VISIBLE);
            mShade.setVisibility(View.VISIBLE);
            mRePlay.setVisibility(View.VISIBLE);
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
            mThumbImageView.setVisibility(VISIBLE);
            mBottomProgressBar.setVisibility(View.GONE);
            // onPlayComplete fires only when the start button is an ImageView, which is not the
            // case in the small window where it is null.
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.ic_video_again);
                LogUtils.wTag("播放完成", "onSeekComplete");
                if (mVideoPlayListener != null) {
                    mVideoPlayListener.onPlayComplete();
                }
            }
        }else if (state == CURRENT_STATE_PLAYING) {
            mLoadingProgressBar.setVisibility(View.GONE);
            setViewShowState(mStartButton, View.GONE);
            mBottomProgressBar.setVisibility(View.VISIBLE);
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
            // 按静音状态显示图标
            if (GSYVideoManager.instance().isNeedMute()) {
                mVoiceIv.setImageResource(R.mipmap.no_voice);
            } else {
                mVoiceIv.setImageResource(R.mipmap.have_voice);
            }
        } else if (state == CURRENT_STATE_PREPAREING) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
            setViewShowState(mStartButton, View.INVISIBLE);
            mBottomProgressBar.setVisibility(View.INVISIBLE);
            // 没有播放地址时转为错误状态
            if (TextUtils.isEmpty(mOriginUrl)) {
                // With an empty URL the listener sees PREPAREING and then ERROR from this
                // recursive call.
                setStateAndUi(CURRENT_STATE_ERROR);
            }
        } else if (state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
            mBottomProgressBar.setVisibility(View.VISIBLE);
            setViewShowState(mStartButton, View.INVISIBLE);
        } else if (state == CURRENT_STATE_ERROR) {
            // Error shows the error icon on a visible start button and hides both progress bars.
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.ic_video_error);
            }
            mBottomProgressBar.setVisibility(View.INVISIBLE);
            mLoadingProgressBar.setVisibility(View.INVISIBLE);
            setViewShowState(mStartButton, View.VISIBLE);

        } else {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setImageResource(R.mipmap.video_play);
            }
            setViewShowState(mStartButton, View.VISIBLE);
            mBottomProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        mRePlay.setVisibility(View.GONE);
        mShade.setVisibility(View.GONE);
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
        // In a locked fullscreen, a tap only brings back the lock button instead of toggling the
        // controls.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            super.onClickUiToggle();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public int getShrinkImageRes() {
        // -1 means no custom icon was set, so the shared full-screen icon is used.
        return mShrinkImageRes == -1 ? R.mipmap.ic_full_status : mShrinkImageRes;
    }

    @Override
    public int getEnlargeImageRes() {
        return mEnlargeImageRes == -1 ? R.mipmap.ic_full_status : mEnlargeImageRes;
    }

    public void setSwitchUrl(String url) {
        // Both fields are set; the PREPAREING branch checks mOriginUrl to decide whether to switch
        // to ERROR.
        mUrl = url;
        mOriginUrl = url;
    }

    public void setSwitchCache(boolean cached) {
        mCache = cached;
    }

    public void setSwitchTitle(String title) {
        mTitle = title;
    }

    /**
     * Attaches a render view and registers this player as both current and last listener before
     * syncing the UI with checkoutState.
     */
    public void setSurfaceToPlay() {
        addTextureView();

        getGSYVideoManager().setLastListener(this);
        getGSYVideoManager().setListener(this);

        checkoutState();
    }

    public void bottomProgress(boolean isShowBottom) {
        // Does nothing when false.
        if (!isShowBottom) return;
        touchSurfaceUp();
    }

    public void setSurfaceToPlay2() {
        addTextureView2();
        getGSYVideoManager().setListener(this);

        checkoutState();
    }

    /**
     * Builds a new render view in the container with the current rotation, filter, matrix,
     * renderer and mode.
     */
    protected void addTextureView2() {

        // The old view is removed first so the container never holds two render views.
        if (mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView.getShowView());
        }
        mTextureView = new GSYRenderView();
        mTextureView.addView(getContext(),
                mTextureViewContainer,
                mRotate,
                this,
                this,
                mEffectFilter,
                mMatrixGL,
                mRenderer,
                mMode);
    }

    public void resolveRotateUI(boolean flag) {
        // Reapplies the texture show type; a true flag also brings back the start button when one
        // exists.
        changeTextureViewShowType();
        if (flag && mStartButton !=null){
            setViewShowState(mStartButton,VISIBLE);
        }
    }

    public void refreshTexture() {
        mTextureView.requestLayout();
        mTextureView.invalidate();
    }

    //复制当前播放参数到新的实例
    public SwitchVideo saveState() {
        SwitchVideo video = new SwitchVideo(getContext());
        cloneParams(this, video);
        return video;
    }

    //从保存的实例恢复播放参数
    public void cloneState(SwitchVideo video) {
        cloneParams(video, this);
    }

    public void addVideoPlayListener(OnVideoPlayListener listener) {
        mVideoPlayListener = listener;
    }
}
