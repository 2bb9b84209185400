/*
 * Lets a dialog be dismissed by pulling its content down. dispatchTouchEvent sees each gesture
 * before the children do. Once a downward drag passes the system touch slop, it moves the window's
 * decor view by two thirds of the finger travel, sends the children one CANCEL and keeps the rest
 * of the gesture for itself. On UP or CANCEL the dialog is dismissed if the pull went past
 * mDismissDistance (300 px unless changed); otherwise the decor view animates back to rest. Until
 * setDialog is called nothing moves and nothing is dismissed, but downward drags are still
 * consumed.
 */
package com.velridor.tsyt.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

public class PullDismissRelativeLayout extends RelativeLayout {
    /**
     * The standard scaled touch slop in pixels. A downward pull must exceed it before this layout
     * takes over the gesture.
     */
    private final int mScaledPagingTouchSlop;
    /**
     * Screen-space Y of the gesture's DOWN. Raw coordinates are used because translating the decor
     * view would shift view-local Y values while dragging.
     */
    private float mDownRawY;
    /**
     * Finger travel since DOWN, positive downward. It is kept after the last MOVE so that UP can
     * compare it with mDismissDistance.
     */
    private float mPullDistance;
    /**
     * Dismiss threshold in pixels. It is compared with the raw finger travel, not with the damped
     * two-thirds offset that is drawn.
     */
    private float mDismissDistance = 300;
    /**
     * The window's decor view. Translating it moves the whole dialog content, not just this
     * layout.
     */
    private View mDraggerView;
    private Dialog mDialog;
    /**
     * True once this layout has taken over the current gesture. It limits children to a single
     * CANCEL and tells UP/CANCEL whether to dismiss or snap back.
     */
    private boolean mIsDispatchUp = false;

    public PullDismissRelativeLayout(Context context) {
        this(context, null);
    }

    public PullDismissRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullDismissRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaledPagingTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    /**
     * Both arguments must be non-null, because window.getDecorView() is called immediately.
     */
    public void setDialog(Dialog dialog, Window window) {
        mDialog = dialog;
        mDraggerView = window.getDecorView();
    }

    public void setDismissDistance(float dismissDistance) {
        mDismissDistance = dismissDistance;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 这个地方不知道为什么不消费一次 DOWN 事件，就不会消费后续事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning true for DOWN is what makes Android deliver the remaining MOVE and UP
            // events of the gesture to this view; a view that declines DOWN receives none of them.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Per-gesture state is reset here, so a previous takeover never carries into a new
                // touch.
                mDownRawY = event.getRawY();
                mIsDispatchUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float rawY = event.getRawY();
                // A zero start is treated as unrecorded, and the first MOVE becomes the starting
                // point.
                if (mDownRawY == 0f) {
                    mDownRawY = rawY;
                }
                mPullDistance = rawY - mDownRawY;
                // 向下拉动，且超过一定距离
                if (mPullDistance > 0 && Math.abs(mPullDistance) > mScaledPagingTouchSlop) {
                    if (null != mDraggerView) {
                        if (null != mDraggerView.getAnimation()) {
                            mDraggerView.clearAnimation();
                        }
                        // Damping: a 90 px pull moves the window 60 px.
                        mDraggerView.setTranslationY(mPullDistance * 2 / 3);
                        if (!mIsDispatchUp) {
                            // A copy of the current event with its action set to CANCEL, so
                            // children drop pressed or scrolling state. It is recycled right after
                            // dispatch.
                            MotionEvent cancel = MotionEvent.obtain(event);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        }
                        mIsDispatchUp = true;
                    }
                    // A downward pull past the touch slop is consumed here, so children get a
                    // CANCEL and no further MOVE events.
                    return true;
                } else {
                    // If the finger returns within the slop or above the DOWN point, the window
                    // jumps back to 0 and the flag clears, so a later UP goes through normal
                    // dispatch.
                    if (mIsDispatchUp && null != mDraggerView) {
                        mDraggerView.setTranslationY(0);
                    }
                    mIsDispatchUp = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only gestures this layout took over end here; all others pass through unchanged.
                if (mIsDispatchUp && null != mDialog) {
                    // 判断，超过一定距离，触发消失事件，否则恢复原位
                    if (mPullDistance > mDismissDistance) {
                        mDialog.dismiss();
                    } else {
                        mDraggerView.animate()
                                .setInterpolator(new LinearInterpolator())
                                .setDuration(100)
                                .translationY(0);
                    }
                    // UP is consumed so children, which already received CANCEL, do not see it.
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
