package com.velridor.tsyt.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可限制滑动方向的 ViewPager。SwipeDirection 指被禁止的手指滑动方向：LEFT 时不能向左滑
 * （即不能滑到下一页，只能通过 setCurrentItem 前进），可以向右滑回上一页；NONE 时都不能滑，
 * ALL 时不限制。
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
