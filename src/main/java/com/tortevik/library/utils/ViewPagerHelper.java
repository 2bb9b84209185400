package com.tortevik.library.utils;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a ViewPager's scrolling into "direction + progress" callbacks to a listener
 */
public class ViewPagerHelper implements ViewPager.OnPageChangeListener {

    /**
     * Swiping left (back to the previous page)
     */
    public static final int DIRECTION_LEFT = 1;
    /**
     * Swiping right (on to the next page)
     */
    public static final int DIRECTION_RIGHT = 2;

    private final List<IViewPagerTrendListener> mListeners = new ArrayList<>();
    private ViewPager mViewPager;
    private int mSettledPosition;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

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
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mSettledPosition = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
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
         * A page has just been selected (the scroll has not ended yet)
         */
        void onPrePageSelected(int position);

        /**
         * Scrolling: direction is 1 for left, 2 for right; leftPosition/rightPosition are the two pages now
         * visible; fraction is the progress away from the resting page, 0-1
         */
        void onFractionPage(int direction, int leftPosition, int rightPosition, float fraction);

        /**
         * The scroll has ended and the page is fully selected
         */
        void onFullPageSelected(int position);

        /**
         * The scroll has ended: a move between left and right that stopped at selected
         */
        void onDirectSelected(int left, int right, int selected);
    }
}
