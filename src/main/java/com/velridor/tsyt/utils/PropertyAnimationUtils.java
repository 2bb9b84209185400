package com.velridor.tsyt.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * <p>属性动画设置</p>
 * <p>属性动画要求动画作用的对象提供该属性的get和set方法 属性动画的要求有一定的局限性，例如，没有get和set方法的对象不能使用</p>
 */
public class PropertyAnimationUtils {

    /**
     * 透明度变化 avoiding the flicker of visible can gone
     *
     * @param view       target view
     * @param startAlpha start alpha
     * @param endAlpha   end alpha
     */
    public static void onCustomAlpha(View view,float startAlpha, float endAlpha) {
        // Animates the "alpha" property by name over two seconds; visibility is left unchanged.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
        animator.setDuration(2000);
        animator.start();
    }

    /**
     * offset y value to 0 use ObjectAnimator
     *
     * @param view       target view
     * @param y          start translation y
     * @param listener   AnimatorListener
     */
    public static void onCustomTranslationY(View view, float y, Animator.AnimatorListener listener) {
        // Slides from y back to 0 over 500ms.
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("translationY", y, 0);
        // The alpha holder runs from 1 to 1, keeping the view fully opaque during the slide.
        PropertyValuesHolder holderAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, holderY, holderAlpha);
        // The view is made visible before the start, so the slide shows from the first frame.
        view.setVisibility(View.VISIBLE);
        animator.setDuration(500);
        if (listener != null)
            animator.addListener(listener);
        animator.start();
    }

}
