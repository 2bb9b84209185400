// Stand-in for GSYVideoPlayer's LineLoadingView (customised com.kdou build, not served): a loading line that only
// keeps whether it runs; nothing is animated.
package com.kdou.gsyplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineLoadingView extends View {
    private boolean mRunning;

    public LineLoadingView(Context context) {
        super(context);
    }

    public LineLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        mRunning = true;
    }

    public void reset() {
        mRunning = false;
    }
}
