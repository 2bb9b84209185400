/*
 * Serves pages to a ViewPager from a list handed in at construction. Page n is the fragment at
 * index n, and the page count is the list size.
 */
package com.tortevik.library.filepicker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments
 */
public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return mFragments == null ? 0 : mFragments.size();
    }
}
