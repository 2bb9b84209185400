/*
 * Shows up to nine pictures as a grid of equal square cells with 3dp gaps. setImagesData rebuilds
 * the ImageView children and picks the column count, which onMeasure and onLayout then use to size
 * and place each child row by row. Tapping a cell opens ImagePreviewActivity with the URLs of all
 * shown pictures and that cell's index.
 */
package com.velridor.tsyt.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.velridor.tsyt.R;
import com.velridor.tsyt.entity.DynamicFriendCircle;
import com.velridor.tsyt.mvp.ui.activity.ImagePreviewActivity;
import com.velridor.tsyt.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Nine-grid pictures of an activity: two columns for 4 pictures, three otherwise, at most 9; square cells,
 * and a tap opens the large preview.
 */
public class NineGridlayout extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private final int mGap = SizeUtils.dp2px(3);
    private int mColumns = 3;

    public NineGridlayout(Context context) {
        super(context);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImagesData(List<DynamicFriendCircle.ImagesDataBean> images) {
        // Old children are dropped first, so rebinding a recycled view never stacks old pictures;
        // null or empty data leaves the grid empty with zero height.
        removeAllViews();
        if (images == null || images.isEmpty()) {
            return;
        }
        int count = Math.min(images.size(), MAX_COUNT);
        // For example, 12 pictures show 9 in 3 columns, and 4 pictures show as 2 by 2.
        mColumns = count == 4 ? 2 : 3;
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            urls.add(images.get(i).getCommon());
        }
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.getInstance().loadRoundImage(getContext(), imageView, urls.get(i), SizeUtils.dp2px(3), R.mipmap.default_bg);
            // Captured per cell so each click opens the preview at its own picture, while all
            // cells share the one URL list.
            final int position = i;
            imageView.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                intent.putExtra("images", urls);
                intent.putExtra("position", position);
                getContext().startActivity(intent);
            });
            addView(imageView);
        }
    }

    private int cellSize(int width) {
        // The cell is always a third of the width less two gaps, even with two columns: at 300px
        // wide with a 9px gap, (300 - 18) / 3 = 94px.
        return (width - mGap * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        // Rounds up: 5 pictures in 3 columns give 2 rows.
        int rows = (count + mColumns - 1) / mColumns;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mGap;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = (i % mColumns) * (cell + mGap);
            int top = (i / mColumns) * (cell + mGap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
