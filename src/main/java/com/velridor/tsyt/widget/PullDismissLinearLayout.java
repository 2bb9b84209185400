/*
 * Gives a dialog a swipe-down-to-dismiss gesture by watching raw touch coordinates over its
 * content. After setDialog supplies the dialog and its window's decor view, downward moves past
 * the touch slop slide that view and end the children's gesture. UP or CANCEL then dismisses the
 * dialog or slides the view back. Touch handling lives in dispatchTouchEvent; the gesture origin,
 * last pull distance and ownership flag are kept in fields between events.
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

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * 可以监听 坐标系 的线性布局
 *
 */
public class PullDismissLinearLayout extends LinearLayoutCompat {
    private Dialog mDialog;
    private View mDraggerView;
    private float mDownRawY, mPullDistance;
    /**
     * 300 pixels unless setDismissDistance changes it; measured on the raw pull, before the
     * two-thirds damping.
     */
    private float mDismissDistance = 0.2f * 1500f;
    private final int mScaledPagingTouchSlop;
    private boolean mIsDispatchUp = false;//调用了dispatch UP事件


    public PullDismissLinearLayout(Context context) {
        this(context, null);
    }

    public PullDismissLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullDismissLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pulls no longer than this slop are left to the children so ordinary taps still work.
        mScaledPagingTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    /**
     * 设置需要监听坐标的 dragger view和对应的dialog
     *
     * @param dialog 当前的dialog
     * @param window 需要设置监听的window 通常是decorView
     */
    public void setDialog(Dialog dialog, Window window) {
        mDialog = dialog;
        // Translating the decor view moves the entire dialog window.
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
        // Without consuming DOWN, a layout whose children ignore the touch would receive no
        // further events of that gesture.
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
                // The origin is only refilled here if the DOWN reported raw Y 0.
                if (mDownRawY == 0) {
                    mDownRawY = currRawY;
                }
                mPullDistance = currRawY - mDownRawY;
                // Upward or sub-slop moves go to the children and, unless the view was already
                // moved, reset the flag, so releasing after one of them does not dismiss.
                if (mPullDistance > 0 && Math.abs(mPullDistance) > mScaledPagingTouchSlop) {
                    if (mDraggerView != null) {
                        // A pending return animation is cleared so the new translation takes
                        // effect at once.
                        if (mDraggerView.getAnimation() != null) {
                            mDraggerView.clearAnimation();
                        }
                        //向下移动
                        mDraggerView.setTranslationY(2f * mPullDistance / 3f);
                        if (!mIsDispatchUp) {
                            // The copied event is turned into CANCEL and sent down once, then
                            // recycled, so children stop tracking the gesture this layout now
                            // owns.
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
                    // E.g. with threshold 300, a 350 px pull dismisses the dialog and resets the
                    // translation; a 250 px pull animates the window back over 100 ms.
                    if (mPullDistance > mDismissDistance) {
                        mDialog.dismiss();
                        mDraggerView.setTranslationY(0);
                    } else {
                        mDraggerView
                                .animate()
                                .setInterpolator(new LinearInterpolator())
                                .setDuration(100)
                                .translationY(0);
                    }
                    // The UP is consumed, since the children already got a CANCEL.
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            default:
                return super.dispatchTouchEvent(ev);
        }
    }
}
