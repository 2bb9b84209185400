/*
 * Maps pager positions to the caller's fragment and title lists by index; the fragment list alone
 * sets the page count. For example, two fragments and two titles give two tabs, while two
 * fragments with one title would throw when the pager asks for the second title.
 */
package com.velridor.tsyt.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter for the real-name verification tabs (personal/company): page i is fragments[i], titled
 * titles[i].
 */
public class CertifyFragmentAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;
    private final List<String> mTitles;

    /**
     * Keeps the caller's list objects themselves, so those lists decide what the pager shows.
     */
    private CertifyFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    public static CertifyFragmentAdapter newInstance(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        return new CertifyFragmentAdapter(fm, fragments, titles);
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
