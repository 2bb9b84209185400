/*
 * Shows a paged banner with a row of dot indicators over its bottom centre and an optional timed
 * auto-advance. setData copies the caller's views and models into mViews and mModels, installs a
 * fresh inner adapter over those lists, rebuilds the dots and restarts the timer. The inner
 * adapter reuses the stored view instances, hands each to the Adapter for filling and sends clicks
 * to the Delegate. One posted Runnable drives auto-play, and touches, window attach and detach
 * stop or restart it.
 */
package com.tortevik.library.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: a ViewPager with a row of dots at the bottom, optionally auto-playing. The page views are passed in
 * by the caller or created as ImageViews from the data; the Adapter fills them and clicks go to the Delegate
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class BGABanner extends FrameLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mPointContainer;
    // Views and models are matched by index; a page whose index has no model gets a null model.
    private final List<View> mViews = new ArrayList<>();
    private final List<Object> mModels = new ArrayList<>();
    private Adapter mAdapter;
    private Delegate mDelegate;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private boolean mAutoPlayAble = true;
    private int mAutoPlayInterval = 3000;
    private boolean mIsNeedShowIndicatorOnOnlyOnePage = true;
    // Remembered so initPoints can restore the caller's chosen visibility whenever the dots are
    // shown again.
    private int mPointVisibility = VISIBLE;

    // Advances one page and re-posts itself while there are at least two pages; with one or none
    // it stops without re-posting. With 3 pages and page 2 showing, next is (2 + 1) % 3 = 0, and
    // the jump back to the first page is made without smooth scrolling.
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mViews.size();
            if (count > 1) {
                int next = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(next, next != 0);
                postDelayed(this, mAutoPlayInterval);
            }
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPointContainer = new LinearLayout(context);
        mPointContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams pointParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        pointParams.bottomMargin = dp(10);
        addView(mPointContainer, pointParams);
        // Forwards every page event to the optional outside listener; a selection also recolours
        // the dots first.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updatePoints(position);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * @param views  each page's view, one per model
     * @param models each page's data
     * @param tips   each page's tip text (not shown)
     */
    public void setData(List<View> views, List<? extends Object> models, List<String> tips) {
        // Cancels any pending auto-play step before the page lists change under it.
        stopAutoPlay();
        mViews.clear();
        mModels.clear();
        if (views != null) {
            mViews.addAll(views);
        }
        if (models != null) {
            mModels.addAll(models);
        }
        // A new adapter makes the ViewPager drop its old pages and instantiate them again from the
        // refreshed lists.
        mViewPager.setAdapter(new BannerPagerAdapter());
        initPoints();
        startAutoPlay();
    }

    /**
     * Creates one ImageView page per data item
     */
    public void setData(List<? extends Object> models, List<String> tips) {
        // Builds one centre-cropped ImageView per model, leaving the filling to the Adapter; a
        // null model list gives no pages.
        List<View> views = new ArrayList<>();
        if (models != null) {
            for (int i = 0; i < models.size(); i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                views.add(imageView);
            }
        }
        setData(views, models, tips);
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    // Also starts or stops the timer at once, so turning it on works without new data.
    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        if (autoPlayAble) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    // The value is read each time the task is posted, so a step already scheduled keeps the old
    // delay.
    public void setAutoPlayInterval(int autoPlayInterval) {
        mAutoPlayInterval = autoPlayInterval;
    }

    public void stopAutoPlay() {
        removeCallbacks(mAutoPlayTask);
    }

    // Removing first keeps at most one pending step, so repeated calls never make the banner
    // advance faster.
    private void startAutoPlay() {
        stopAutoPlay();
        if (mAutoPlayAble && mViews.size() > 1) {
            postDelayed(mAutoPlayTask, mAutoPlayInterval);
        }
    }

    public void setCurrentItem(int item) {
        if (item >= 0 && item < mViews.size()) {
            mViewPager.setCurrentItem(item);
        }
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setIsNeedShowIndicatorOnOnlyOnePage(boolean isNeedShow) {
        mIsNeedShowIndicatorOnOnlyOnePage = isNeedShow;
        initPoints();
    }

    public void setPointContainerLlVisiable(int visibility) {
        mPointVisibility = visibility;
        mPointContainer.setVisibility(visibility);
    }

    // Recreates one dot per page, 6dp square with 3dp side margins. The row shows for two or more
    // pages, and for one page only when the single-page flag is set; zero pages always hide it.
    private void initPoints() {
        mPointContainer.removeAllViews();
        int count = mViews.size();
        boolean show = count > 1 || (count == 1 && mIsNeedShowIndicatorOnOnlyOnePage);
        mPointContainer.setVisibility(show ? mPointVisibility : GONE);
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View point = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            point.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            mPointContainer.addView(point, params);
        }
        // Colours the new dots for the page the pager currently reports.
        updatePoints(mViewPager.getCurrentItem());
    }

    // Relies on each child's background being the GradientDrawable set in initPoints. The selected
    // dot gets opaque white, the others white at about half alpha.
    private void updatePoints(int position) {
        for (int i = 0; i < mPointContainer.getChildCount(); i++) {
            GradientDrawable dot = (GradientDrawable) mPointContainer.getChildAt(i).getBackground();
            dot.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
        }
    }

    // Sees every touch before the pager does, so auto-play stops on the first finger down and
    // restarts on lift or cancel even when a child handles the gesture.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Auto-play pauses while a finger is down and resumes when it is lifted
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes auto-play when the banner returns to a window, if it is enabled and there are
        // pages to cycle.
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending step so no auto-play callback runs after detach.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    // Converts dp to pixels, rounded to nearest: at density 2.75, dp(6) is 6 × 2.75 + 0.5 = 17
    // pixels.
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // The same stored View objects back every adapter instance, so a view still attached
            // to an old parent is removed first; adding a view that already has a parent throws
            // IllegalStateException.
            final View view = mViews.get(position);
            final Object model = position < mModels.size() ? mModels.get(position) : null;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            // The listener is reset on each instantiation and captures this page's model and
            // position.
            view.setOnClickListener(v -> {
                if (mDelegate != null) {
                    mDelegate.onBannerItemClick(BGABanner.this, view, model, position);
                }
            });
            if (mAdapter != null) {
                mAdapter.fillBannerItem(BGABanner.this, view, model, position);
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 填充页面内容
     */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    /**
     * 页面点击
     */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }
}
