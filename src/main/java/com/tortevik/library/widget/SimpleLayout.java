/*
 * Empty FrameLayout base. Each constructor forwards to the matching FrameLayout one, and the
 * shorter ones chain to the fuller.
 */
package com.tortevik.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain container layout; subclasses fill in their own content in the constructor
 */
public class SimpleLayout extends FrameLayout {

    public SimpleLayout(Context context) {
        this(context, null);
    }

    public SimpleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API level 21.
     */
    public SimpleLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
