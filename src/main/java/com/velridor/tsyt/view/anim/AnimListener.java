/*
 * Each callback here does nothing, so a subclass declares only the ones it reacts to.
 */
package com.velridor.tsyt.view.anim;

import android.view.animation.Animation;

/**
 * An empty Animation.AnimationListener; override only the callbacks needed.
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
