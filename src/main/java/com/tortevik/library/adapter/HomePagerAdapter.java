package com.tortevik.library.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 带标题的 Fragment 页面适配器，页面由 OnTabFragmentListener 提供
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

    @Override
    public Fragment getItem(int position) {
        return mListener.getItem(position);
    }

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
