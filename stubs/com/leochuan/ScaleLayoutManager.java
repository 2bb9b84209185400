// Stand-in for leochuan's ScaleLayoutManager (not served): a horizontal LinearLayoutManager with a gap between
// items that shrinks and fades the items the further they sit from the centre.
package com.leochuan;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in a horizontal row. It spaces them with an item decoration that is added on
 * attach and removed on detach. After each layout or horizontal scroll it shrinks and fades each
 * child linearly by distance from the centre: with min scale 0.8, a child a quarter-width
 * off-centre gets fraction 0.5 and scale 0.9.
 */
public class ScaleLayoutManager extends LinearLayoutManager {

    private final RecyclerView.ItemDecoration mGap;
    private float mMinScale = 0.8f;
    private float mMinAlpha = 1f;

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL, false);
        mGap = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = itemSpace / 2;
                outRect.right = itemSpace - itemSpace / 2;
            }
        };
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    public void setMinAlpha(float minAlpha) {
        mMinAlpha = minAlpha;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(mGap);
        view.addItemDecoration(mGap);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(mGap);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    private void transformChildren() {
        float center = getWidth() / 2f;
        if (center <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float fraction = Math.min(1f, Math.abs(childCenter - center) / center);
            float scale = 1f - (1f - mMinScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(1f - (1f - mMinAlpha) * fraction);
        }
    }
}
