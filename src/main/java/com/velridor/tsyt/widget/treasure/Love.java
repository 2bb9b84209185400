/*
 * Draws a heart at each double tap inside this layout. Every touch passes through the
 * GestureDetector before normal dispatch, so children still receive every event. A double tap
 * calls showLove, which adds a new ImageView just above the touch point and runs a two-stage
 * AnimatorSet on it. The view removes itself when that set ends, so overlapping hearts each clean
 * up on their own.
 */
package com.velridor.tsyt.widget.treasure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.velridor.tsyt.R;

import java.util.Random;

/**
 * Double-tap hearts: a slightly tilted heart pops up where the double tap was, grows, floats up fading out,
 * and is removed. Single taps pass on to the children as usual.
 */
public class Love extends RelativeLayout {

    /**
     * Side of each heart view in pixels. It is also the offset above the finger and the base of
     * the flight distance.
     */
    private final int mSize = SizeUtils.dp2px(90);
    private final Random mRandom = new Random();
    private final GestureDetector mDetector;

    public Love(Context context) {
        this(context, null);
    }

    public Love(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showLove(e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is ignored, and the event always continues to super, so a double
        // tap does not block children's clicks.
        mDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void showLove(float x, float y) {
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.mipmap.xiaoshipin_icon_zan_selected);
        LayoutParams params = new LayoutParams(mSize, mSize);
        // The heart is centred horizontally on the tap, with its bottom edge at the tap. With
        // mSize 180, a tap at (300, 500) gives margins 210 and 320, so the heart spans 210..390 by
        // 320..500.
        params.leftMargin = (int) x - mSize / 2;
        params.topMargin = (int) y - mSize;
        addView(heart, params);
        // nextInt(41) gives 0..40, so the tilt is -20..20 degrees.
        heart.setRotation(mRandom.nextInt(41) - 20);

        AnimatorSet set = new AnimatorSet();
        AnimatorSet pop = new AnimatorSet();
        pop.playTogether(ObjectAnimator.ofFloat(heart, "scaleX", 2f, 0.9f),
                ObjectAnimator.ofFloat(heart, "scaleY", 2f, 0.9f),
                ObjectAnimator.ofFloat(heart, "alpha", 0f, 1f));
        pop.setDuration(150);
        AnimatorSet fly = new AnimatorSet();
        fly.playTogether(ObjectAnimator.ofFloat(heart, "translationY", 0f, -mSize * 1.5f),
                ObjectAnimator.ofFloat(heart, "scaleX", 0.9f, 1.8f),
                ObjectAnimator.ofFloat(heart, "scaleY", 0.9f, 1.8f),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f));
        fly.setStartDelay(400);
        fly.setDuration(600);
        // Pop runs for 150ms, then fly waits its 400ms delay and runs 600ms, so the heart lives
        // about 1150ms.
        set.playSequentially(pop, fly);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        set.start();
    }
}
