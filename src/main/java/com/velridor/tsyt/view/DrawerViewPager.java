package com.velridor.tsyt.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager under a tab bar (shared by the order, contract, collection, article and other tabs); it
 * behaves like a ViewPager.
 */
public class DrawerViewPager extends ViewPager {

    public DrawerViewPager(Context context) {
        super(context);
    }

    public DrawerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
