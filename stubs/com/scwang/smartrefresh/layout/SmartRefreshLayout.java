// Stand-in for SmartRefreshLayout v1 (not served): a FrameLayout that pulls its content down to refresh and up
// (or scrolled to the end) to load more, with an optional RefreshHeader/RefreshFooter child kept behind the content.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ScrollingView;
import androidx.core.view.ViewCompat;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Header and footer are laid out at the top and bottom behind the content whatever getSpinnerStyle
 * returns, which is never read here; the library places each one by its spinner style, so a
 * translating header sits above the content and moves with it.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout, NestedScrollingParent2 {

    private static final float DRAG_RATE = 0.5f;
    private static final int DURATION = 250;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData;

    private final RefreshKernel mKernel = () -> this;
    private final NestedScrollingChildHelper mNestedChild = new NestedScrollingChildHelper(this);
    private final int mTouchSlop;
    private final int mDefaultTrigger;
    private int mHeaderHeight = -1;
    private int mFooterHeight = -1;
    private int mSpinner;
    private ValueAnimator mAnimator;
    private float mDownX, mDownY, mDragStartY;
    private int mDragDirection; // 1 pulling down, -1 pulling up, 0 not dragging

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTrigger = (int) (60 * context.getResources().getDisplayMetrics().density);
        mNestedChild.setNestedScrollingEnabled(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        // Header and footer wait behind the content until it is pulled away.
        if (mContent != null) {
            mContent.bringToFront();
        }
        showInternal(mHeader, false);
        showInternal(mFooter, false);
    }

    private static void showInternal(RefreshInternal internal, boolean show) {
        if (internal != null) {
            internal.getView().setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int height = bottom - top;
        if (mHeader != null) {
            View v = mHeader.getView();
            v.layout(v.getLeft(), 0, v.getRight(), v.getMeasuredHeight());
            if (mHeaderHeight != v.getMeasuredHeight()) {
                mHeaderHeight = v.getMeasuredHeight();
                mHeader.onInitialized(mKernel, mHeaderHeight, maxDrag(mHeaderHeight));
            }
        }
        if (mFooter != null) {
            View v = mFooter.getView();
            v.layout(v.getLeft(), height - v.getMeasuredHeight(), v.getRight(), height);
            if (mFooterHeight != v.getMeasuredHeight()) {
                mFooterHeight = v.getMeasuredHeight();
                mFooter.onInitialized(mKernel, mFooterHeight, maxDrag(mFooterHeight));
            }
        }
    }

    private int headerHeight() {
        return mHeader != null && mHeaderHeight > 0 ? mHeaderHeight : 0;
    }

    private int footerHeight() {
        return mFooter != null && mFooterHeight > 0 ? mFooterHeight : 0;
    }

    private int trigger(int height) {
        return height > 0 ? height : mDefaultTrigger;
    }

    private int maxDrag(int height) {
        return (int) (trigger(height) * 2.5f);
    }

    // ---- state and movement ----

    private void setState(RefreshState state) {
        if (mState == state) {
            return;
        }
        RefreshState old = mState;
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    private void moveSpinner(int spinner, boolean dragging) {
        int old = mSpinner;
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        if (mHeader != null && (spinner > 0 || old > 0)) {
            showInternal(mHeader, spinner > 0);
            int h = trigger(mHeaderHeight);
            mHeader.onMoving(dragging, Math.max(spinner, 0) * 1f / h, Math.max(spinner, 0), h, maxDrag(mHeaderHeight));
        }
        if (mFooter != null && (spinner < 0 || old < 0)) {
            showInternal(mFooter, spinner < 0);
            int h = trigger(mFooterHeight);
            mFooter.onMoving(dragging, Math.max(-spinner, 0) * 1f / h, Math.max(-spinner, 0), h, maxDrag(mFooterHeight));
        }
    }

    private void animateSpinner(int to, Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mSpinner == to) {
            mAnimator = null;
            if (end != null) {
                end.run();
            }
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animation) {
                    mAnimator = null;
                }
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    /**
     * Refresh needs a listener here, so without one neither a pull nor autoRefresh starts
     * anything; the library still runs the refresh and closes it by itself after a few seconds
     * when no listener is set, and load more behaves the same way.
     */
    private boolean canRefresh() {
        return mEnableRefresh && mRefreshListener != null && mState == RefreshState.None;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && mLoadMoreListener != null && !mNoMoreData && mState == RefreshState.None;
    }

    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        if (mHeader != null) {
            mHeader.onReleased(this, headerHeight(), maxDrag(mHeaderHeight));
            mHeader.onStartAnimator(this, headerHeight(), maxDrag(mHeaderHeight));
        }
        animateSpinner(headerHeight(), null);
        setState(RefreshState.Refreshing);
        // A refresh reloads from the first page, so paging may start again.
        setNoMoreData(false);
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.LoadReleased);
        if (mFooter != null) {
            mFooter.onReleased(this, footerHeight(), maxDrag(mFooterHeight));
            mFooter.onStartAnimator(this, footerHeight(), maxDrag(mFooterHeight));
        }
        animateSpinner(-footerHeight(), null);
        setState(RefreshState.Loading);
        mLoadMoreListener.onLoadMore(this);
    }

    // ---- touch: pull down / pull up when the content cannot scroll further ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleDrag(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            handleDrag(ev);
            return canRefresh() || canLoadMore();
        }
        return handleDrag(ev) || super.onTouchEvent(ev);
    }

    private boolean handleDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mDragDirection == 0) {
                    if (dy > mTouchSlop && canRefresh() && !canScroll(mContent, -1, mDownX, mDownY)) {
                        mDragDirection = 1;
                    } else if (dy < -mTouchSlop && canLoadMore() && !canScroll(mContent, 1, mDownX, mDownY)) {
                        mDragDirection = -1;
                    } else {
                        return false;
                    }
                    mDragStartY = ev.getY();
                    if (mAnimator != null) {
                        mAnimator.cancel();
                    }
                }
                int offset = (int) ((ev.getY() - mDragStartY) * DRAG_RATE);
                if (mDragDirection > 0) {
                    int spinner = Math.max(0, Math.min(offset, maxDrag(mHeaderHeight)));
                    setState(spinner >= trigger(mHeaderHeight) ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    moveSpinner(spinner, true);
                } else {
                    int spinner = Math.min(0, Math.max(offset, -maxDrag(mFooterHeight)));
                    setState(-spinner >= trigger(mFooterHeight) ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    moveSpinner(spinner, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection == 0) {
                    return false;
                }
                mDragDirection = 0;
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else {
                    animateSpinner(0, () -> setState(RefreshState.None));
                }
                return true;
            default:
                return mDragDirection != 0;
        }
    }

    /** Whether the view under (x, y) (in v's parent coordinates) can still scroll in direction dir. */
    private boolean canScroll(View v, int dir, float x, float y) {
        if (v == null || v.getVisibility() != VISIBLE) {
            return false;
        }
        if (v.canScrollVertically(dir)) {
            return true;
        }
        if (v instanceof ViewGroup && !(v instanceof ScrollingView || v instanceof AbsListView
                || v instanceof ScrollView || v instanceof WebView)) {
            ViewGroup group = (ViewGroup) v;
            float lx = x - v.getLeft() + v.getScrollX() - v.getTranslationX();
            float ly = y - v.getTop() + v.getScrollY() - v.getTranslationY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View c = group.getChildAt(i);
                if (lx >= c.getLeft() && lx < c.getRight() && ly >= c.getTop() && ly < c.getBottom()
                        && canScroll(c, dir, lx, ly)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- nested scrolling: load more when the content scrolls to its end; the rest goes on to our parent ----

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
        mNestedChild.startNestedScroll(axes, type);
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        mNestedChild.stopNestedScroll(type);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        mNestedChild.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type);
        if ((dyConsumed > 0 || dyUnconsumed > 0) && mEnableAutoLoadMore && canLoadMore()
                && !target.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    /**
     * Every pre-scroll goes on to the parent and none is consumed, so nested scrolling never pulls
     * the header or footer out; the library also moves its spinner from the unconsumed distance of
     * a nested scroll, not only from touch.
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        mNestedChild.dispatchNestedPreScroll(dx, dy, consumed, null, type);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onStopNestedScroll(View target) {
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return mNestedChild.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return mNestedChild.dispatchNestedPreFling(velocityX, velocityY);
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        if (noMoreData) {
            finishLoadMore();
        }
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState != RefreshState.Refreshing && mState != RefreshState.RefreshReleased) {
            return this;
        }
        setState(RefreshState.RefreshFinish);
        int delay = mHeader != null ? mHeader.onFinish(this, true) : 0;
        postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(delay, 0));
        return this;
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState != RefreshState.Loading && mState != RefreshState.LoadReleased) {
            return this;
        }
        setState(RefreshState.LoadFinish);
        int delay = mFooter != null ? mFooter.onFinish(this, true) : 0;
        postDelayed(() -> {
            // Whatever was loaded moves up into the room the footer leaves.
            if (mContent instanceof ScrollingView) {
                mContent.scrollBy(0, -mSpinner);
            }
            animateSpinner(0, () -> setState(RefreshState.None));
        }, Math.max(delay, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return setNoMoreData(true);
    }

    /**
     * The header is not animated open before the refresh starts on a later message-loop pass,
     * unlike the library's autoRefresh, which first animates the header down.
     */
    @Override
    public boolean autoRefresh() {
        if (!canRefresh()) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        post(() -> {
            if (mState == RefreshState.PullDownToRefresh) {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }
}
