package com.tortevik.library.utils;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 把 ViewPager 的滑动换算成“方向 + 进度”回调给监听者
 */
public class ViewPagerHelper implements ViewPager.OnPageChangeListener {

    /**
     * 向左滑（回到前一页）
     */
    public static final int DIRECTION_LEFT = 1;
    /**
     * 向右滑（去下一页）
     */
    public static final int DIRECTION_RIGHT = 2;

    private final List<IViewPagerTrendListener> mListeners = new ArrayList<>();
    private ViewPager mViewPager;
    private int mSettledPosition;

    public void setViewPager(ViewPager viewPager, PagerAdapter adapter) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        mSettledPosition = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(this);
    }

    public void addListener(IViewPagerTrendListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float current = position + positionOffset;
        if (current == mSettledPosition) {
            return;
        }
        int direction = current > mSettledPosition ? DIRECTION_RIGHT : DIRECTION_LEFT;
        float fraction = Math.min(1f, Math.abs(current - mSettledPosition));
        for (IViewPagerTrendListener listener : mListeners) {
            listener.onFractionPage(direction, position, position + 1, fraction);
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (IViewPagerTrendListener listener : mListeners) {
            listener.onPrePageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state != ViewPager.SCROLL_STATE_IDLE || mViewPager == null) {
            return;
        }
        int selected = mViewPager.getCurrentItem();
        int from = mSettledPosition;
        mSettledPosition = selected;
        for (IViewPagerTrendListener listener : mListeners) {
            listener.onFullPageSelected(selected);
            listener.onDirectSelected(Math.min(from, selected), Math.max(from, selected), selected);
        }
    }

    public interface IViewPagerTrendListener {

        /**
         * 页面刚被选中（滑动尚未结束）
         */
        void onPrePageSelected(int position);

        /**
         * 滑动中：direction 为 1 向左、2 向右；leftPosition/rightPosition 为当前可见的两页；fraction 为离开停留页的进度 0-1
         */
        void onFractionPage(int direction, int leftPosition, int rightPosition, float fraction);

        /**
         * 滑动结束，页面完全选中
         */
        void onFullPageSelected(int position);

        /**
         * 滑动结束：从 left 和 right 之间的跳转，停在 selected
         */
        void onDirectSelected(int left, int right, int selected);
    }
}
