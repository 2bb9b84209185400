/*
 * Lets the user drag a dialog's window down and dismisses the dialog when the finger is released
 * far enough. setDialog must be called first; until then, moves reach the children and releases do
 * nothing. dispatchTouchEvent records the DOWN position and shifts the decor view during downward
 * pulls past the touch slop, cancelling the children's gesture once. On UP or CANCEL it either
 * dismisses the dialog or animates the view back. mIsDispatchUp carries ownership of the gesture
 * between these events.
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
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PullDismissFrameLayout extends FrameLayout {


    public PullDismissFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public PullDismissFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullDismissFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Touch slop in pixels for this display; shorter pulls still reach the children, so taps
        // and small scrolls keep working.
        mScaledPagingTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    private Dialog mDialog;
    private View mDraggerView;
    private float mDownRawY, mPullDistance;
    /**
     * Default threshold of 300 pixels of raw finger travel, compared with the full pull rather
     * than the damped translation.
     */
    private float mDismissDistance = 0.2f * 1500f;
    private final int mScaledPagingTouchSlop;
    private boolean mIsDispatchUp = false;//调用了dispatch UP事件


    /**
     * 设置需要监听坐标的 dragger view和对应的dialog
     *
     * @param dialog 当前的dialog
     * @param window 需要设置监听的window 通常是decorView
     */
    public void setDialog(Dialog dialog, Window window) {
        mDialog = dialog;
        // The decor view is what gets translated, so the whole window slides rather than only this
        // layout.
        mDraggerView = window.getDecorView();
    }

    /**
     * 设置拉动多少距离松手 dialog消失
     *
     * @param dismissDistance
     */
    public void setDismissDistance(float dismissDistance) {
        mDismissDistance = dismissDistance;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming DOWN makes this view the touch target when no child takes it; otherwise the
        // later MOVE and UP events would not be delivered here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        } else
            return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawY = ev.getRawY();
                mIsDispatchUp = false;
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                float currRawY = ev.getRawY();
                // A DOWN at raw Y 0 leaves the origin unset, so the first MOVE becomes the origin
                // instead.
                if (mDownRawY == 0) {
                    mDownRawY = currRawY;
                }
                mPullDistance = currRawY - mDownRawY;
                // Only downward moves beyond the touch slop are taken over; upward or small moves
                // reach the children and, unless the view was already moved, clear the flag, so a
                // later UP falls through.
                if (mPullDistance > 0 && Math.abs(mPullDistance) > mScaledPagingTouchSlop) {
                    if (mDraggerView != null) {
                        // Stops a running snap-back animation so it does not fight the finger.
                        if (mDraggerView.getAnimation() != null) {
                            mDraggerView.clearAnimation();
                        }
                        //向下移动
                        mDraggerView.setTranslationY(2f * mPullDistance / 3f);
                        if (!mIsDispatchUp) {
                            // Children receive exactly one CANCEL per taken-over gesture, ending
                            // pressed states and pending clicks; later MOVEs return true without
                            // reaching them.
                            MotionEvent cancel = MotionEvent.obtain(ev);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        }
                        mIsDispatchUp = true;
                    }
                    return true;
                } else {
                    mIsDispatchUp = mIsDispatchUp && mDraggerView != null
                            && mDraggerView.getTranslationY() != 0;
                    return super.dispatchTouchEvent(ev);
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsDispatchUp && null != mDialog) {
                    // With the default threshold, releasing after a 450 px pull dismisses the
                    // dialog, while 200 px lets the window glide back to 0 over 100 ms.
                    if (mPullDistance > mDismissDistance) {
                        mDialog.dismiss();
                        mDraggerView.setTranslationY(0);
                    } else {
                        mDraggerView.animate()
                                .setInterpolator(new LinearInterpolator())
                                .setDuration(100)
                                .translationY(0);
                    }
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            default:
                return super.dispatchTouchEvent(ev);
        }
    }
}
