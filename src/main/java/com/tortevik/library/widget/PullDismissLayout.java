/*
 * Turns a downward drag over a RecyclerView into pull-to-dismiss callbacks by watching every touch
 * in dispatchTouchEvent before children see it. A pull is measured from the screen Y where the
 * list was first seen at its top, and it counts only once it is downward and past the touch slop.
 * From then on, moves go only to the listener and children get one ACTION_CANCEL. On release the
 * listener learns whether to dismiss. setRecyclerView must be called first, otherwise both touch
 * overrides only log and fall back to default handling.
 */
package com.tortevik.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 包含RecyclerView的下拉关闭布局
 * 使用:先调用this.setRecyclerView()，再调用this.setPullDismissListener()
 */
@SuppressWarnings("unused")
public class PullDismissLayout extends RelativeLayout {

    /**
     * Raw screen Y that the pull is measured from; 0 means no anchor yet.
     */
    private float mDownRawY;
    private float mDismissDistance = 300f;
    private float mPullDistance;
    /**
     * True once a pull has reached the listener; it stops repeat cancels and routes the release to
     * onRelease.
     */
    private boolean mIsDispatchUp = false;
    private final int mScaledPagingTouchSlop;
    private OnPullDismissListener mPullDismissListener;
    private RecyclerView mRecyclerView;

    public void setRecyclerView(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    public PullDismissLayout(Context context) {
        this(context, null);
    }

    public PullDismissLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullDismissLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mScaledPagingTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPullDismissListener(OnPullDismissListener listener) {
        this.mPullDismissListener = listener;
    }

    public void setDismissDistance(float value) {
        this.mDismissDistance = value;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRecyclerView == null) {
            Log.e(getClass().getSimpleName(), "--RecyclerView == Null,请设置后再试--");
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming ACTION_DOWN keeps the rest of the gesture coming to this layout even
                // when no child consumes the down.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mRecyclerView == null) {
            Log.e(getClass().getSimpleName(), "--RecyclerView == Null,请设置后再试--");
            return super.dispatchTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawY = 0;
                // The anchor is only set when the list already shows its first row, so a drag that
                // starts mid-list cannot count as a pull.
                if (!mRecyclerView.canScrollVertically(-1)) {
                    mDownRawY = event.getRawY();
                }
                mIsDispatchUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float rawY = event.getRawY();
                // A drag that started mid-list is anchored late: down at 500, the list reaches its
                // top at 620, and a finger at 800 then gives a pull of 180.
                if (0 == mDownRawY && !mRecyclerView.canScrollVertically(-1)) {
                    mDownRawY = rawY;
                }
                mPullDistance = rawY - mDownRawY;
                // Pull handling runs only when this layout reports it can scroll up or the
                // RecyclerView cannot.
                if (canScrollVertically(-1) || !mRecyclerView.canScrollVertically(-1)) {
                    if (mPullDistance > 0 && Math.abs(mPullDistance) > mScaledPagingTouchSlop) {
                        if (mPullDismissListener != null) {
                            // The listener gets two thirds of the finger travel, so a 150 px drag
                            // reports 100.
                            mPullDismissListener.onPullDismiss(mPullDistance * 2 / 3f);
                            if (!mIsDispatchUp) {
                                // Children get a single cancel so the RecyclerView drops its own
                                // scroll or press state before moves stop reaching it.
                                MotionEvent cancel = MotionEvent.obtain(event);
                                cancel.setAction(MotionEvent.ACTION_CANCEL);
                                super.dispatchTouchEvent(cancel);
                                cancel.recycle();
                            }
                            mIsDispatchUp = true;
                        }
                        // Returning without calling super keeps this move from every child.
                        return true;
                    }
                }
                // A move that is not a pull keeps the flag, so a pull taken back still fires onRelease.
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsDispatchUp) {
                    if (mPullDismissListener != null) {
                        // With the default 300, a release at 350 px dismisses only if the list is
                        // still at its top; 250 px always reports false.
                        if (mPullDistance > mDismissDistance) {
                            // 注意,下拉屏幕最顶部时，才可以直接关闭
                            mPullDismissListener.onRelease(!mRecyclerView.canScrollVertically(-1));
                        } else {
                            mPullDismissListener.onRelease(false);
                        }
                        // The release is consumed here because the children were already
                        // cancelled.
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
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
