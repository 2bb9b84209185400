/*
 * Backs a FragmentPagerAdapter whose page count comes from the title array and whose fragments are
 * made on demand by a listener the caller supplies.
 */
package com.tortevik.library.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Fragment pager adapter with titles; the pages come from OnTabFragmentListener
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    private final String[] mTitles;
    private OnTabFragmentListener mListener;

    public HomePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    public void setOnTabFragmentListener(OnTabFragmentListener listener) {
        mListener = listener;
    }

    /**
     * Delegates to the listener, so setOnTabFragmentListener must be called before the pager first
     * asks for a page.
     */
    @Override
    public Fragment getItem(int position) {
        return mListener.getItem(position);
    }

    /**
     * A null title array yields zero pages.
     */
    @Override
    public int getCount() {
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    public interface OnTabFragmentListener {
        Fragment getItem(int position);
    }
}
