package com.velridor.tsyt.view.anim;

import android.view.animation.Interpolator;

/**
 * Breathing interpolator: 0 -> 1 -> 0 over one cycle, gentle at both ends, with no jump when repeated.
 */
public class BreatheInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return (float) ((1 - Math.cos(2 * Math.PI * input)) / 2);
    }
}
