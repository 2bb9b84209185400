// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (customised com.kdou build, not served): the standard
// controls: which parts show in each play state, the start icon, and the (unused) gesture dialogs.
package com.kdou.gsyplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.kdou.gsyplayer.video.base.GSYVideoPlayer;
import com.velridor.tsyt.R;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gsy_video_layout_standard;
    }

    /**
     * Goes straight to prepareVideo in this stub; GSYVideoPlayer's standard player first reports a
     * start-thumb click to its callback and then restarts the control-hide timer itself.
     */
    @Override
    public void startPlayLogic() {
        prepareVideo();
    }

    /** Visibility of top bar, bottom bar, start button, loading, cover and bottom progress. */
    private void show(int top, int bottom, int start, int loading, int thumb, int bottomProgress) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, bottomProgress);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToNormal() {
        show(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
        updateStartImage();
    }

    @Override
    protected void changeUiToPreparingShow() {
        show(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    @Override
    protected void changeUiToPauseShow() {
        show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
        updatePauseCover();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        show(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        show(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
        updateStartImage();
    }

    @Override
    protected void changeUiToError() {
        show(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        updateStartImage();
    }

    @Override
    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING ? R.mipmap.video_play_pause
                    : mCurrentState == CURRENT_STATE_ERROR ? R.mipmap.ic_video_error : R.mipmap.video_play);
        }
    }

    /** A tap hides the controls when they show, and shows those of the current state otherwise. */
    @Override
    protected void onClickUiToggle() {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE) {
            hideAllWidget();
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                changeUiToNormal();
                break;
        }
        startDismissControlViewTimer();
    }

    // Gesture dialogs: no seek, volume or brightness gesture acts here, so nothing opens them.
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
    }

    protected void dismissProgressDialog() {
    }

    protected void showVolumeDialog(float deltaY, int volumePercent) {
    }

    protected void showBrightnessDialog(float percent) {
    }
}
