/*
 * Forwards every scroll change of a ScrollView to one optional listener, passing just the new
 * vertical offset.
 */
package com.velridor.tsyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView whose scroll position can be listened to.
 */
public class MyScrollView extends ScrollView {

    /**
     * Holds one listener at a time: setting another replaces it, and null turns reporting off.
     */
    private OnScrollListener mOnScrollListener;

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // onScrollChanged runs on every scroll step, including programmatic ones, so the listener
        // can be called often.
        if (mOnScrollListener != null) {
            // Only t, the new vertical offset in pixels, is passed on; horizontal and old
            // positions are dropped.
            mOnScrollListener.onScroll(t);
        }
    }
}
