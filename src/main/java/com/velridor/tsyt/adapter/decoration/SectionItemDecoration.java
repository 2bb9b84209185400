/*
 * Uses each item's section string to find group starts: an item starts a group when its section
 * differs from the previous item's, or when it is at position 0. getItemOffsets leaves
 * mSectionHeight of space above each group start, and onDraw paints the header bar into that
 * space. onDrawOver then paints the first visible item's header again at the top, over the items.
 * setData must be called whenever the adapter's list is replaced, because positions are looked up
 * in mData.
 */
package com.velridor.tsyt.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.CountryListResponse;

import java.util.List;

/**
 * Group headers of the country/region list: a header bar with the group's letter above each group's first
 * item; the current group's header sticks to the top of the list.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * This field is not final because setData swaps it. It must hold the same items in the same
     * order as the adapter, since layout positions index into it.
     */
    private List<CountryListResponse.ListBean> mData;
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int mSectionHeight;
    private final Rect mBounds = new Rect();

    public SectionItemDecoration(Context context, List<CountryListResponse.ListBean> data) {
        mData = data;
        // This one height serves both as the reserved gap and as the header bar height, so drawn
        // headers exactly fill the gap.
        mSectionHeight = context.getResources().getDimensionPixelSize(R.dimen.dp30);
        mBgPaint.setColor(ContextCompat.getColor(context, R.color.c_f8f8f8));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.c_99999));
        mTextPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.sp12));
    }

    public void setData(List<CountryListResponse.ListBean> data) {
        mData = data;
    }

    private String section(int position) {
        // Out-of-range positions yield null and so never start a group. These include -1
        // (NO_POSITION) and first + 1 past the end.
        if (mData == null || position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position).getSection();
    }

    private boolean isGroupStart(int position) {
        String section = section(position);
        // Example: sections A, A, B make positions 0 and 2 group starts, but not 1. An item whose
        // section is null never starts a group.
        return section != null && (position == 0 || !TextUtils.equals(section, section(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The layout position is used so it matches the positions used in onDraw and onDrawOver.
        int position = parent.getChildLayoutPosition(view);
        outRect.set(0, isGroupStart(position) ? mSectionHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildLayoutPosition(child);
            if (isGroupStart(position)) {
                // The header occupies the gap just above the child, so its top is the child's top
                // minus mSectionHeight.
                drawSection(c, parent, child.getTop() - mSectionHeight, section(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // findFirstVisibleItemPosition exists only on LinearLayoutManager and its subclasses; any
        // other layout manager gets no sticky header.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // This returns -1 when nothing is visible; section(-1) is then null, so the method stops
        // below.
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        String section = section(first);
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(first);
        if (section == null || holder == null) {
            return;
        }
        int top = parent.getPaddingTop();
        View child = holder.itemView;
        // When the next group's header comes up, it pushes the sticky header up
        if (isGroupStart(first + 1) && child.getBottom() < top + mSectionHeight) {
            // Example: with mSectionHeight 90, no top padding and the first child's bottom at 60,
            // top becomes -30. The sticky header slides 30 px up, out of view, as the next group's
            // header arrives.
            top = child.getBottom() - mSectionHeight;
        }
        drawSection(c, parent, top, section);
    }

    private void drawSection(Canvas c, RecyclerView parent, int top, String section) {
        // The bar spans the list's width inside its left and right padding.
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSectionHeight, mBgPaint);
        mTextPaint.getTextBounds(section, 0, section.length(), mBounds);
        // The text sits 16dp from the left. Its baseline lands at top + (bar height + text bounds
        // height) / 2; for example, 90 and 30 put it at top + 60.
        c.drawText(section, SizeUtils.dp2px(16), top + (mSectionHeight + mBounds.height()) / 2f, mTextPaint);
    }
}
