/*
 * Turns a downward drag over a RecyclerView, started while the list is at its top, into pull
 * callbacks that a caller can use to move or close its own content. setRecyclerView must be called
 * before touches, or every event is logged and passed straight to the base class.
 * dispatchTouchEvent tracks the pull from the point where the list reached its top. It reports a
 * damped distance through onPullDismiss and ends with one onRelease call. Unlike the dialog
 * layouts, nothing is moved here; all movement is left to the listener.
 */
package com.velridor.tsyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 拉动容器，
 * 监听 {@link RecyclerView} 滚动状态及坐标，处理down up事件回调
 *
 *
 */

public class PullDismissListLayout extends LinearLayoutCompat {
    private OnPullDismissListener mPullDismissListener;
    private float mDownRawY, mPullDistance;
    /**
     * Release threshold of 300 pixels of raw pull by default, checked before the two-thirds
     * damping.
     */
    private float mDismissDistance = 0.2f * 1500f;
    private final int mScaledPagingTouchSlop;
    /**
     * True once a pull has been reported and the children cancelled; it selects whether UP or
     * CANCEL ends in onRelease.
     */
    private boolean mIsDispatchUp = false;//调用了dispatch UP事件
    private RecyclerView mRecyclerView;


    public PullDismissListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Slop in pixels below which the pull is not taken over.
        mScaledPagingTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public PullDismissListLayout(Context context) {
        this(context, null);
    }

    public PullDismissListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 拉动距离及松手回调
     */
    public interface OnPullDismissListener {
        /**
         * Receives two thirds of the raw downward pull in pixels, on every qualifying MOVE.
         */
        void onPullDismiss(float distance);

        /**
         * Passes true only when the pull passed the threshold and the list is still at its top at
         * release.
         */
        void onRelease(boolean pullToEnd);
    }

    /**
     * 设置注册拉动距离相关监听
     *
     * @param pullDismissListener
     */
    public void setPullDismissListener(OnPullDismissListener pullDismissListener) {
        mPullDismissListener = pullDismissListener;
    }

    /**
     * 设置拉动多少距离松手算作拉到底
     *
     * @param dismissDistance
     */
    public void setDismissDistance(float dismissDistance) {
        mDismissDistance = dismissDistance;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRecyclerView == null) {
            Log.e(this.getClass().getSimpleName(), "--RecyclerView == Null,请设置后再试--");
            return super.onTouchEvent(event);
        }
        // Consuming DOWN keeps the rest of the gesture coming to this layout when no child claims
        // it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mRecyclerView == null) {
            Log.e(this.getClass().getSimpleName(), "--RecyclerView == Null,请设置后再试--");
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The origin is recorded only while the list is at its top; a DOWN mid-list clears
                // it, so it is taken on the first MOVE at the top.
                mDownRawY = 0;
                if (!mRecyclerView.canScrollVertically(-1)) {
                    mDownRawY = ev.getRawY();
                }
                mIsDispatchUp = false;
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                float currRawY = ev.getRawY();
                // If the DOWN happened mid-list, the origin is set at the first MOVE where the
                // list can no longer scroll up, so the pull is measured from there.
                if (mDownRawY == 0 && !mRecyclerView.canScrollVertically(-1)) {
                    mDownRawY = currRawY;
                }
                mPullDistance = currRawY - mDownRawY;
                // 可以上滑和 RccyclerView 在最上 并且 正在下拉 距离大于竖直滑动能力距离
                if (canScrollVertically(-1) || !mRecyclerView.canScrollVertically(-1)) {
                    // A pull of the slop or less, or an upward one, falls through to the children.
                    if (mPullDistance > 0 && Math.abs(mPullDistance) > mScaledPagingTouchSlop) {
                        // With no listener, a qualifying MOVE is still consumed here, but no
                        // CANCEL is sent and the flag stays false.
                        if (null != mPullDismissListener) {
                            //向下移动
                            mPullDismissListener.onPullDismiss(2f * mPullDistance / 3f);
                            if (!mIsDispatchUp) {
                                // A copy of the current MOVE, set to CANCEL, is sent to the
                                // children once per gesture, so the list stops scrolling and items
                                // drop their pressed state.
                                MotionEvent cancel = MotionEvent.obtain(ev);
                                cancel.setAction(MotionEvent.ACTION_CANCEL);
                                super.dispatchTouchEvent(cancel);
                                cancel.recycle();
                            }
                            mIsDispatchUp = true;
                        }
                        return true;
                    }
                }
                // A MOVE not consumed keeps the flag, so a pull taken back is still released.
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsDispatchUp && null != mPullDismissListener) {
                    // E.g. threshold 300: a 400 px pull released with the list at its top calls
                    // onRelease(true); a 200 px pull calls onRelease(false).
                    if (mPullDistance > mDismissDistance) {
                        mPullDismissListener.onRelease(!mRecyclerView.canScrollVertically(-1));
                        return true;
                    } else {
                        mPullDismissListener.onRelease(false);
                        return true;
                    }
                }
                return super.dispatchTouchEvent(ev);
            default:
                return super.dispatchTouchEvent(ev);
        }
    }


    /**
     * 判断RecyclerView是否滑动到顶部。
     *
     * @param recyclerView RecyclerView。
     * @return RecyclerView是否滑动到顶部。
     */
    private boolean isRecyclerViewToTop(RecyclerView recyclerView) {
        // With no layout manager or no items, there is nothing above the first row, so the list
        // counts as at its top.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (null == layoutManager) {
            return true;
        }
        if (layoutManager.getItemCount() == 0) {
            //如果你没有数据
            return true;
        }

        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager mLinearLayoutManager =
                    (LinearLayoutManager) layoutManager;

            int topRowVerticalPosition = 0;
            if (recyclerView.getChildCount() <= 0) {
                topRowVerticalPosition = 0;
            } else {
                // When the first child is at least as tall as the list, its position cannot show
                // the top, so the view's own scroll check decides.
                if (recyclerView.getChildAt(0) != null && recyclerView.getChildAt(0).getMeasuredHeight() >= recyclerView.getMeasuredHeight()) {
                    // item 太高
                    return !ViewCompat.canScrollVertically(recyclerView, -1);
                }

                // item 正常
                View topChild = recyclerView.getChildAt(0);
                RecyclerView.LayoutParams lp =
                        (RecyclerView.LayoutParams) topChild.getLayoutParams();
                // Top edge of the first child including its margin; the list is at its top only
                // when this is exactly 0.
                topRowVerticalPosition = topChild.getTop() - lp.topMargin;
            }

            // Position 0, or -1 when no item is fully visible, counts together with an aligned
            // first row.
            if (mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() < 1 &&
                    topRowVerticalPosition == 0) {
                //如果当前的item的第一个索引是0，说明到了recycler view的顶部。
                return true;
            }

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager mStaggeredGridLayoutManager =
                    (StaggeredGridLayoutManager) layoutManager;
            // Passing null lets the manager allocate an array with one slot per span; only the
            // first span is checked.
            final int[] itemPositions =
                    mStaggeredGridLayoutManager
                            .findFirstCompletelyVisibleItemPositions(null);
            if (itemPositions[0] < 1) {
                return true;
            }

        }
        return false;
    }
}
