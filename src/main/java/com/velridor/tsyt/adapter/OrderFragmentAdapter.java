/*
 * Pairs each pager position with a fragment and a title taken from two caller lists at that index.
 * getCount reads only the fragment list, so a shorter title list makes getPageTitle fail for the
 * later positions.
 */
package com.velridor.tsyt.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter for the order status tabs: page i is fragments[i], titled titles[i].
 */
public class OrderFragmentAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;
    private final List<String> mTitles;

    /**
     * Instances come from newInstance only; the given lists are kept as they are.
     */
    private OrderFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    public static OrderFragmentAdapter newInstance(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        return new OrderFragmentAdapter(fm, fragments, titles);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
