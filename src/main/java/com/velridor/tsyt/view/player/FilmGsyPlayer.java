/*
 * A video player built on the standard GSY player. It supplies its own layout and a default image
 * for the fullscreen toggle, and it forces fullscreen to hide both bars. It also keeps touch
 * gestures switched off whatever the caller asks. Most other overrides only call the superclass.
 */
package com.velridor.tsyt.view.player;

import android.content.Context;
import android.util.AttributeSet;

import com.velridor.tsyt.R;
import com.kdou.gsyplayer.utils.OrientationUtils;
import com.kdou.gsyplayer.video.StandardGSYVideoPlayer;
import com.kdou.gsyplayer.video.base.GSYBaseVideoPlayer;

/**
 * Description：电影播放器控制
 */
public class FilmGsyPlayer extends StandardGSYVideoPlayer {
    public FilmGsyPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FilmGsyPlayer(Context context) {
        super(context);
    }
    private OrientationUtils mOrientationUtils;
    public FilmGsyPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // always hides both the action bar and the status bar
        return super.startWindowFullscreen(context, true, true);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public int getShrinkImageRes() {
        // -1 means no image was set, so the ic_full_status image is used. getEnlargeImageRes below
        // falls back to the same image.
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
        return R.layout.film_gsy_player;
    }

    @Override
    public void setIsTouchWiget(boolean isTouchWiget) {
        // The argument is ignored, and touch handling is always turned off.
        super.setIsTouchWiget(false);
    }

    public void addVideoPlayListener(OnVideoPlayListener listener) {

    }

    /**
     * Callbacks for a state number and for the end of playback. The addVideoPlayListener in this
     * class does not keep a listener.
     */
    public interface OnVideoPlayListener {
        void playState(int state);

        void onPlayComplete();
    }
}
