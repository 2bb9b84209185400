package com.velridor.tsyt.view.anim;

import android.view.animation.Animation;

/**
 * Animation.AnimationListener 的空实现，只需重写关心的回调。
 */
public abstract class AnimListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
