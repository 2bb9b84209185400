package com.velridor.tsyt.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swipe direction can be limited. SwipeDirection is the finger swipe direction that is
 * blocked: with LEFT one cannot swipe left (that is, not on to the next page, which only setCurrentItem
 * reaches) but can swipe right back to the previous page; with NONE no swiping at all, with ALL no limit.
 */
public class NoLeftScrollViewpager extends ViewPager {

    public enum SwipeDirection {
        ALL, LEFT, RIGHT, NONE
    }

    private SwipeDirection mDirection = SwipeDirection.ALL;
    private float mInitialX;

    public NoLeftScrollViewpager(Context context) {
        super(context);
    }

    public NoLeftScrollViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        mDirection = direction;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSwipeAllowed(ev) && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSwipeAllowed(ev) && super.onInterceptTouchEvent(ev);
    }

    private boolean isSwipeAllowed(MotionEvent ev) {
        if (mDirection == SwipeDirection.ALL) {
            return true;
        }
        if (mDirection == SwipeDirection.NONE) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mInitialX = ev.getX();
            return true;
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float diffX = ev.getX() - mInitialX;
            if (diffX < 0 && mDirection == SwipeDirection.LEFT) {
                return false;
            }
            if (diffX > 0 && mDirection == SwipeDirection.RIGHT) {
                return false;
            }
        }
        return true;
    }
}
