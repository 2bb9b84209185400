package com.velridor.tsyt.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Like icon: setDig switches the selected state and plays a scale animation once (grow and bounce back on
 * like, shrink and bounce back on unlike).
 */
public class LikeAnimationView extends AppCompatImageView {

    public LikeAnimationView(Context context) {
        super(context);
    }

    public LikeAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDig(boolean dig) {
        setSelected(dig);
        float peak = dig ? 1.3f : 0.8f;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(this, "scaleX", 1f, peak, 1f),
                ObjectAnimator.ofFloat(this, "scaleY", 1f, peak, 1f));
        set.setDuration(300);
        set.setInterpolator(new OvershootInterpolator());
        set.start();
    }
}
