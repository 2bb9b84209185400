/*
 * Reserves room for one divider after every item except the last in getItemOffsets, and onDraw
 * paints the divider into exactly that room. The thickness is the drawable's intrinsic height for
 * a vertical list and its intrinsic width otherwise. Both passes use isLast, so the reserved space
 * and the drawing always match. A null drawable turns off both the spacing and the drawing.
 */
package com.velridor.tsyt.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List divider: one drawable drawn between neighbouring items (none after the last). In a vertical list the
 * line is indented by margin pixels on the left; in a horizontal list, at the top.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mOrientation;
    private final int mMargin;

    public CustomItemDecoration(Context context, int orientation, int drawableId, int margin) {
        // ContextCompat.getDrawable can return null; every method checks for this and then adds
        // neither space nor drawing.
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // The value is compared only with LinearLayoutManager.VERTICAL, so any other value is
        // treated as horizontal.
        mOrientation = orientation;
        mMargin = margin;
    }

    /**
     * The check uses the adapter position: with 5 items, only position 4 is last. With no adapter
     * attached, nothing counts as last.
     */
    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        return adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (mDivider == null || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            // The bottom inset equals the divider's height; a 2 px drawable pushes the next item
            // down 2 px.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The divider starts just below the child's bottom margin and adds translationY,
                // so it moves with the item during animations.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                // The left edge is indented by mMargin past the padding, and the right edge stops
                // at the right padding. For example, width 1080, no padding and margin 48 give x
                // from 48 to 1080.
                mDivider.setBounds(parent.getPaddingLeft() + mMargin, top,
                        parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            } else {
                // This is the horizontal counterpart: the divider starts after the child's right
                // margin and follows translationX.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                // Here the indent applies at the top, and the divider runs down to the bottom
                // padding.
                mDivider.setBounds(left, parent.getPaddingTop() + mMargin,
                        left + mDivider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
