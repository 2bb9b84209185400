/*
 * LinearLayoutManager whose smooth scroll uses a slower speed per pixel. Each request builds a
 * fresh LinearSmoothScroller aimed at the given position.
 */
package com.tortevik.library.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager with slower smooth scrolling, used for chat lists that scroll to the bottom by
 * themselves
 */
public class SmoothLinearManager extends LinearLayoutManager {

    public SmoothLinearManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel. The library default is 25 per inch, so 100 makes
                // scrolling four times slower. Example: densityDpi 400 gives 0.25ms per pixel, so
                // 1000px takes about 250ms.
                return 100f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
