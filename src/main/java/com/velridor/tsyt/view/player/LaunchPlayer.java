/*
 * A launch-screen video player that binds its cover image with ButterKnife, loads the cover
 * through Glide and forwards completion, state changes and single taps to one listener.
 * loadCoverImage switches the static GSYVideoType show type to full fill, and detaching from the
 * window sets it back to default.
 */
package com.velridor.tsyt.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velridor.tsyt.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kdou.gsyplayer.utils.GSYVideoType;
import com.kdou.gsyplayer.video.StandardGSYVideoPlayer;

public class LaunchPlayer extends StandardGSYVideoPlayer {

    public interface OnVideoPlayListener {
        void touchSingleUp();

        void onPlayComplete();

        void playState(int state);
    }

    @BindView(R.id.thumbImage)
    ImageView mCoverImage;

    private OnVideoPlayListener mVideoPlayListener;

    public LaunchPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LaunchPlayer(Context context) {
        super(context);
    }

    public LaunchPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Fills mCoverImage by looking up R.id.thumbImage inside this view, through
        // LaunchPlayer_ViewBinding.
        ButterKnife.bind(this,this);
    }

    /**
     * Loads the frame at 1,000,000 microseconds (one second), cropped to fill, with res shown on
     * error. The show type is set to full fill whatever the video's size.
     */
    public void loadCoverImage(String url, int res) {
        Glide.with(LaunchPlayer.this)
                .asDrawable().apply(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(res))
                .load(url).into(mCoverImage);

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);

    }

    /**
     * onPlayComplete fires when playback reaches its end.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (mVideoPlayListener != null) {
            mVideoPlayListener.onPlayComplete();
        }
    }

    /**
     * The listener hears each state after the base class has applied it.
     */
    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (mVideoPlayListener != null) {
            mVideoPlayListener.playState(state);
        }
    }

    @Override
    protected void touchSingleUp() {
        super.touchSingleUp();
        // The listener is told only after the base class has handled the tap.
        if (mVideoPlayListener != null) {
            mVideoPlayListener.touchSingleUp();
        }
    }

    public void addVideoPlayListener(OnVideoPlayListener listener) {
        this.mVideoPlayListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes the full-fill show type set in loadCoverImage.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

    }

    @Override
    public int getLayoutId() {
        return R.layout.launch_video_player;
    }
}
