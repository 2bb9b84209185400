/*
 * Blocks both swipe paths of a ViewPager behind one flag: when it is false the pager neither
 * intercepts drags from its children nor consumes touches itself, yet code can still change pages.
 */
package com.velridor.tsyt.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose left/right swiping can be turned off (after setCanScroll(false) only setCurrentItem
 * changes the page).
 */
public class CustomViewPager extends ViewPager {

    private boolean mCanScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Because of the short-circuit, a disabled pager returns false without reaching
        // ViewPager's drag handling, so the touch goes on to other views.
        return mCanScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting also leaves horizontal drags to the child views inside the page.
        return mCanScroll && super.onInterceptTouchEvent(ev);
    }
}
