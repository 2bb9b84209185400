/*
 * Adds pull-to-dismiss directly to a RecyclerView by inspecting its own touch events before normal
 * scrolling. The pull is anchored at the first Y seen while the list is at its top. A downward
 * move past the touch slop goes to the listener instead of to scrolling. Every up or cancel then
 * reports a release and clears the anchor.
 */
package com.tortevik.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 使用 this.setPullDismissListener()
 */
@SuppressWarnings("GrazieInspection")
public class PullDismissRecyclerView extends RecyclerView {

    private float mDownRawY;
    private final float mDensity;
    private float mDismissDistance = 300f;
    private float mPullDistance;
    private final int mScaledPagingTouchSlop;
    private OnPullDismissListener mPullDismissListener;

    public PullDismissRecyclerView(Context context) {
        this(context, null);
    }

    public PullDismissRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullDismissRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mScaledPagingTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setPullDismissListener(OnPullDismissListener listener) {
        this.mPullDismissListener = listener;
    }

    public void setDismissDistance(float value) {
        this.mDismissDistance = value;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!canScrollVertically(-1)) {
                    mDownRawY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                final float rawY = event.getRawY();
                // If the down came mid-list, the anchor is taken from the first move made after
                // the list reaches its top.
                if (0 == mDownRawY) {
                    if (isTop()) {
                        mDownRawY = rawY;
                    }
                }
                mPullDistance = rawY - mDownRawY;
                if (isTop()) {
                    // Only a downward drag longer than the slop counts, so taps and small jitters
                    // still reach normal handling.
                    if (mPullDistance > 0 && Math.abs(mPullDistance) > mScaledPagingTouchSlop) {
                        if (mPullDismissListener != null) {
                            mPullDismissListener.onPullDismiss(mPullDistance * 2 / 3f);
                        }
                        // Skipping super here stops the list from scrolling while it is being
                        // pulled.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onRelease fires on every up or cancel when a listener is set, even for a plain
                // tap, with false unless the pull exceeded the dismiss distance.
                if (mPullDismissListener != null) {
                    if (mPullDistance > mDismissDistance) {
                        mPullDismissListener.onRelease(isTop());
                    } else {
                        mPullDismissListener.onRelease(false);
                    }
                }
                // Clearing both values makes the next gesture re-anchor from scratch.
                mDownRawY = 0;
                mPullDistance = 0;
                break;
            default:
        }
        return super.onTouchEvent(event);
    }

    private boolean isTop() {
        // A LinearLayoutManager with no laid-out children counts as top; otherwise top means the
        // list cannot scroll further up.
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayout = (LinearLayoutManager) getLayoutManager();
            if (linearLayout == null) {
                return true;
            }
            if (linearLayout.getChildCount() == 0) {
                return true;
            }
        }
        return !canScrollVertically(-1);
    }

    public interface OnPullDismissListener {
        /**
         * 释放
         *
         * @param isTop 返回最顶层
         */
        void onRelease(boolean isTop);

        /**
         * 拖拽
         *
         * @param distance 当前拖拽距离
         */
        void onPullDismiss(float distance);
    }
}
