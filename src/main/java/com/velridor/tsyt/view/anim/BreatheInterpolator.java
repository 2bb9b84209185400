package com.velridor.tsyt.view.anim;

import android.view.animation.Interpolator;

/**
 * 呼吸插值器：一个周期内 0 → 1 → 0，首尾平缓，重复播放时没有跳变。
 */
public class BreatheInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return (float) ((1 - Math.cos(2 * Math.PI * input)) / 2);
    }
}
