/*
 * Supplies a fixed number of tab pages to a ViewPager, taking titles from the string list and each
 * page's Fragment from a listener. That listener must be set before the pager first asks for an
 * item. Unless the adapter is built with isDestory true, pages scrolled away are never destroyed.
 * saveState returns null, so no page state is kept across the pager's saved state.
 */
package com.velridor.tsyt.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private final int PAGE_COUNT;
    private List<String> list;
    private boolean distroyitem = false;
    public interface TabPagerListener{
        Fragment getFragment(int position);
    }
    public TabPagerListener listener;
    public void setListener(TabPagerListener listener) {
        this.listener = listener;
    }
    /**
     * Throws ExceptionInInitializerError for a null or empty title list or a count of 0 or less.
     * Count is not checked against the list size, so titles work only for positions below
     * list.size().
     */
    public TabPagerAdapter(FragmentManager fm, int count, List<String> list) {
        super(fm);
        if(list == null || list.isEmpty()){
            throw new ExceptionInInitializerError("list can't be null or empty");
        }
        if(count<=0){
            throw new ExceptionInInitializerError("count value error");
        }

        PAGE_COUNT = count;
        this.list = list;
    }
    public TabPagerAdapter(FragmentManager fm, int count, List<String> list, boolean isDestory) {
        super(fm);
        this.distroyitem = isDestory;
        if(list == null || list.isEmpty()){
            throw new ExceptionInInitializerError("list can't be null or empty");
        }
        if(count<=0){
            throw new ExceptionInInitializerError("count value error");
        }

        PAGE_COUNT = count;
        this.list = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {//只有允许销毁时才移除滑出屏幕的Fragment
        if(distroyitem) {
            super.destroyItem(container,position,object);
        }
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return listener.getFragment(position);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
