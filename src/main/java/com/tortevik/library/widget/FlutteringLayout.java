/*
 * Frame layout that plays a short heart animation per addHeart call. Each call adds a coloured
 * heart text view at the bottom centre. It animates rise, sideways drift, fade and growth together
 * for two seconds, then removes the view. Sizes come from the layout's current dimensions, with
 * fixed fallbacks before it has been measured.
 */
package com.tortevik.library.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Like hearts layout: each addHeart sends a heart up from the bottom centre, floating upwards and fading out
 */
public class FlutteringLayout extends FrameLayout {

    /**
     * ARGB colours; each heart takes one at random.
     */
    private static final int[] COLORS = {0xFFFF4F6E, 0xFFFBC100, 0xFFFF8A3D, 0xFF7ED321, 0xFF4A90E2};
    private final Random mRandom = new Random();

    public FlutteringLayout(Context context) {
        this(context, null);
    }

    public FlutteringLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlutteringLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeart() {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        heart.setTextColor(COLORS[mRandom.nextInt(COLORS.length)]);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        // Rises 80% of the layout height. Before layout the height is 0, so it rises a fixed 300dp
        // instead.
        float rise = getHeight() > 0 ? getHeight() * 0.8f : 300 * getResources().getDisplayMetrics().density;
        // Drift lies within plus or minus a quarter of the width. Example: width 800 and nextFloat
        // 0.9 give 0.4 × 400 = 160px to the right; the 100px fallback gives ±50px.
        float drift = (mRandom.nextFloat() - 0.5f) * (getWidth() > 0 ? getWidth() / 2f : 100f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(heart, "translationY", 0f, -rise),
                ObjectAnimator.ofFloat(heart, "translationX", 0f, drift),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(heart, "scaleX", 0.6f, 1.2f),
                ObjectAnimator.ofFloat(heart, "scaleY", 0.6f, 1.2f));
        set.setDuration(2000);
        // Removing the heart at the end keeps finished hearts from piling up as children.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        set.start();
    }
}
