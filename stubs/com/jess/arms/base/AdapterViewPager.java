// Stand-in for MVPArms' AdapterViewPager (not served): pages of fragments (state kept) with optional titles.
package com.jess.arms.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class AdapterViewPager extends FragmentStatePagerAdapter {
    private final List<? extends Fragment> mFragments;
    private final CharSequence[] mTitles;

    public AdapterViewPager(FragmentManager fm, List<? extends Fragment> fragments) {
        this(fm, fragments, null);
    }

    public AdapterViewPager(FragmentManager fm, List<? extends Fragment> fragments, CharSequence[] titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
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
        return mTitles == null ? null : mTitles[position];
    }
}
