/*
 * Places its visible children left to right in one row, each starting 8dp before the previous one
 * ends so it covers that strip, and centres each vertically; GONE children take no space.
 */
package com.velridor.tsyt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Stacked avatars: the children in one row, each covering part of the one before (8dp overlap), centred
 * vertically.
 */
public class PileLayout extends ViewGroup {

    private final int mOverlap = SizeUtils.dp2px(8);

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        int visible = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Only children after the first lose the overlap: three 120px avatars with a 24px
            // overlap measure 120 + 96 + 96 = 312px, plus padding.
            width += child.getMeasuredWidth() - (visible > 0 ? mOverlap : 0);
            height = Math.max(height, child.getMeasuredHeight());
            visible++;
        }
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most size from the parent override the summed size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Centred within the view's full height.
            int top = (height - child.getMeasuredHeight()) / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // The next child starts one overlap before this one ends.
            left += child.getMeasuredWidth() - mOverlap;
        }
    }
}
