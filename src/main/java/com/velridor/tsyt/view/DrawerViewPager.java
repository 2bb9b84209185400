package com.velridor.tsyt.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 标签页下方的 ViewPager（订单、合同、收藏、文章等标签页共用），行为与 ViewPager 相同。
 */
public class DrawerViewPager extends ViewPager {

    public DrawerViewPager(Context context) {
        super(context);
    }

    public DrawerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
