/*
 * Decides whether a RecyclerView is scrolled to its very top for linear layouts, which include
 * grid layouts since they extend LinearLayoutManager, and for staggered layouts. Any other layout
 * manager reports false.
 */
package com.velridor.tsyt.utils;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerUtils {

    /**
     * 判断是否滑动到顶部
     */
    public static  boolean isRecyclerViewToTop(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Having no layout manager or no items counts as being at the top.
        if (layoutManager == null) {
            return true;
        }
        if (layoutManager.getItemCount() == 0) {
            return true;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager1 = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = layoutManager1.findFirstCompletelyVisibleItemPosition();
            int firstItemTop = 0;
            if(recyclerView.getChildCount()>0){
                View firstItemView = recyclerView.getChildAt(0);
                // When the first child is at least as tall as the list, the position check below
                // cannot succeed, so the method instead asks whether the list can still scroll up.
                if(firstItemView!=null&&firstItemView.getMeasuredHeight() >= recyclerView.getMeasuredHeight()){
                    return !ViewCompat.canScrollVertically(recyclerView, -1);
                }
                View childAt = recyclerView.getChildAt(0);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                //这里的top的实际测量值，而  itemView.getTop() 是带有 margin值得
                firstItemTop = childAt.getTop() - layoutParams.topMargin;
            }
            // At the top when item 0 is fully visible, or no item is, and the first child's top
            // minus its top margin is 0; e.g. a top of 8 with a topMargin of 8 gives 0.
            return firstVisibleItemPosition < 1 && firstItemTop == 0;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager1 = (StaggeredGridLayoutManager) layoutManager;
            // Passing null asks for a new array with one entry per span; only the first span's
            // first fully visible position is checked.
            int[] positions = layoutManager1.findFirstCompletelyVisibleItemPositions(null);
            //得到该瀑布流的 第一个Item的位置
            if (positions[0] < 1) {
                return true;
            }
        }
        return false;
    }
}
