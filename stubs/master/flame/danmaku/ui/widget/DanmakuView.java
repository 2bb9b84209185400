// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): the barrage view. It keeps the items it is
// given and a play clock; it draws nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private DrawHandler.Callback mCallback;
    private Danmakus mDanmakus = new Danmakus();
    private boolean mPrepared;
    private boolean mStarted;
    private boolean mPaused;
    private boolean mDanmakuVisible = true;
    private boolean mDrawingCache;
    // uptime at play time 0, and the play time frozen by pause
    private long mBaseTime;
    private long mPausedTime;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        // Parsing runs synchronously on the caller's thread and only prepared() is posted, whereas
        // DanmakuFlameMaster prepares on its own drawing thread.
        Danmakus parsed = parser.setConfig(config).getDanmakus();
        if (parsed != null) {
            for (BaseDanmaku item : parsed.getCollection()) {
                mDanmakus.addItem(item);
            }
        }
        mPrepared = true;
        post(() -> {
            if (mCallback != null && mPrepared) {
                mCallback.prepared();
            }
        });
    }

    @Override
    public boolean isPrepared() {
        return mPrepared;
    }

    @Override
    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public void start() {
        mStarted = true;
        mPaused = false;
        mBaseTime = SystemClock.uptimeMillis();
    }

    @Override
    public void pause() {
        if (mStarted && !mPaused) {
            mPausedTime = getCurrentTime();
            mPaused = true;
        }
    }

    @Override
    public void resume() {
        if (mPaused) {
            mBaseTime = SystemClock.uptimeMillis() - mPausedTime;
            mPaused = false;
        }
    }

    @Override
    public void seekTo(Long ms) {
        mBaseTime = SystemClock.uptimeMillis() - ms;
        mPausedTime = ms;
    }

    @Override
    public void show() {
        mDanmakuVisible = true;
    }

    @Override
    public void hide() {
        mDanmakuVisible = false;
    }

    @Override
    public boolean isShown() {
        return mDanmakuVisible && super.isShown();
    }

    @Override
    public void release() {
        mPrepared = false;
        mStarted = false;
        mPaused = false;
        mDanmakus = new Danmakus();
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        // Items are only kept, never drawn, so updateTimer, danmakuShown and drawingFinished are
        // never called in this stub.
        mDanmakus.addItem(item);
    }

    @Override
    public long getCurrentTime() {
        if (!mStarted) {
            return 0;
        }
        return mPaused ? mPausedTime : SystemClock.uptimeMillis() - mBaseTime;
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
        mDrawingCache = enable;
    }

    /** The items kept so far while the barrage is shown (none when hidden). */
    public Danmakus getCurrentVisibleDanmakus() {
        // All kept items are returned whatever their time, whereas DanmakuFlameMaster returns only
        // those on screen at the current time.
        return mDanmakuVisible ? mDanmakus : new Danmakus();
    }
}
