// Stand-in for GSYVideoPlayer's ENDownloadView (customised com.kdou build, not served): a loading view that only
// keeps its state; nothing is animated.
package com.kdou.gsyplayer.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;

    private int mCurrentState = STATE_PRE;

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        mCurrentState = STATE_DOWNLOADING;
    }

    public void reset() {
        mCurrentState = STATE_PRE;
    }

    public int getCurrentState() {
        return mCurrentState;
    }
}
