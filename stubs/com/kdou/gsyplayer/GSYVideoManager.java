// Stand-in for GSYVideoPlayer's GSYVideoManager (customised com.kdou build, not served): the one shared "media player".
// This build has no video decoder, so every prepare is answered with an "unsupported" error on the main thread.
package com.kdou.gsyplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.kdou.gsyplayer.listener.GSYMediaPlayerListener;
import com.kdou.gsyplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.velridor.tsyt.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class GSYVideoManager {
    public static final int FULLSCREEN_ID = R.id.gsy_full_id;

    private static GSYVideoManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private WeakReference<GSYMediaPlayerListener> mListener;
    private WeakReference<GSYMediaPlayerListener> mLastListener;
    private List<VideoOptionModel> mOptionModelList;
    private boolean mNeedMute;
    private String mPlayTag = "";
    private int mPlayPosition = -22;
    // Bumped by every prepare and release, so a stale answer is dropped.
    private int mPrepareId;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public static void releaseAllVideos() {
        GSYMediaPlayerListener listener = instance().listener();
        if (listener != null) {
            listener.onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    public static void onPause() {
        GSYMediaPlayerListener listener = instance().listener();
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        GSYMediaPlayerListener listener = instance().listener();
        if (listener != null) {
            listener.onVideoResume(seek);
        }
    }

    /** Leaves the window fullscreen of the activity behind context; true if there was one. */
    public static boolean backFromWindowFull(Context context) {
        View full = findFull(CommonUtil.scanForActivity(context));
        if (full == null) {
            return false;
        }
        GSYMediaPlayerListener last = instance().lastListener();
        if (last != null) {
            last.onBackFullscreen();
        } else if (full.getParent() instanceof View && ((View) full.getParent()).getParent() instanceof ViewGroup) {
            View frame = (View) full.getParent();
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
        return true;
    }

    public static boolean isFullState(Activity activity) {
        return findFull(activity) != null;
    }

    private static View findFull(Activity activity) {
        return activity == null ? null : activity.getWindow().getDecorView().findViewById(FULLSCREEN_ID);
    }

    public void prepare(String url, Map<String, String> headers, boolean looping, boolean cache, File cachePath) {
        final int id = ++mPrepareId;
        mMainHandler.post(() -> {
            GSYMediaPlayerListener listener = listener();
            if (id == mPrepareId && listener != null) {
                listener.onError(MediaPlayer.MEDIA_ERROR_UNSUPPORTED, 0);
            }
        });
    }

    /** Nothing is ever loaded, so start, pause and seek have nothing to act on. */
    public void start() {
    }

    public void pause() {
    }

    public void seekTo(long time) {
    }

    /**
     * isPlaying and getCurrentPosition give fixed values (false and 0) in this stub, while
     * GSYVideoPlayer's manager asks its underlying player.
     */
    public boolean isPlaying() {
        return false;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public void releaseMediaPlayer() {
        // Only drops any pending prepare answer and resets tag and position here; GSYVideoPlayer's
        // manager also releases its underlying player.
        mPrepareId++;
        mPlayTag = "";
        mPlayPosition = -22;
    }

    public GSYMediaPlayerListener listener() {
        return mListener == null ? null : mListener.get();
    }

    public GSYMediaPlayerListener lastListener() {
        return mLastListener == null ? null : mLastListener.get();
    }

    public void setListener(GSYMediaPlayerListener listener) {
        mListener = listener == null ? null : new WeakReference<>(listener);
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        mLastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        // The options are only kept and never read in this stub, while GSYVideoPlayer passes them
        // to its player when preparing.
        mOptionModelList = optionModelList;
    }

    public boolean isNeedMute() {
        return mNeedMute;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }
}
