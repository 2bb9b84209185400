/*
 * Float TypeEvaluator giving a back-style ease-out that passes the end value and then settles onto
 * it.
 */
package com.velridor.tsyt.event;

import android.animation.TypeEvaluator;

/**
 * 回弹效果的动画估值器
 */
public class KickBackAnimator implements TypeEvaluator<Float> {
    /**
     * The overshoot amount: larger values push the animation further past the end value before it
     * settles.
     */
    private final float tension = 1.70158f;
    float mDuration = 0;
    public void setDuration(float duration) {
        this.mDuration = duration;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        // setDuration must be given a positive value first, because with the default 0 calculate
        // divides 0 by 0 and returns NaN.
        return calculate(mDuration*fraction, startValue, endValue-startValue, mDuration);
    }

    public Float calculate(float t, float b, float c, float d) {
        // With u = t/d - 1, the result is c*(u*u*((s+1)*u+s)+1)+b, where s is tension. At t=0,
        // u=-1 gives b, and at t=d, u=0 gives b+c.
        return c*((t=t/d-1)*t*((tension+1)*t + tension) + 1) + b;
    }
}
