/*
 * Gives every item the same inset on all four sides, then paints four rectangles that exactly
 * cover that inset around each visible child, so the gaps show the paint colour. Neighbouring
 * insets add up, so the space between two items is twice the inset.
 */
package com.velridor.tsyt.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of grid (or horizontal list) items: spacing/2 around each item, the gaps filled with color.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHalf;
    private final Paint mPaint = new Paint();

    public GridSpacingItemDecoration(int spacing, int color) {
        // Integer division: a spacing of 15 gives 7 per side, so neighbours end up 14 apart and an
        // odd spacing loses one pixel.
        mHalf = spacing / 2;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(mHalf, mHalf, mHalf, mHalf);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            // The top and bottom strips span the corners, from l - mHalf to r + mHalf. The side
            // strips then cover only t to b, so no area is painted twice.
            c.drawRect(l - mHalf, t - mHalf, r + mHalf, t, mPaint);
            c.drawRect(l - mHalf, b, r + mHalf, b + mHalf, mPaint);
            c.drawRect(l - mHalf, t, l, b, mPaint);
            c.drawRect(r, t, r + mHalf, b, mPaint);
        }
    }
}
