/*
 * Shows the live class screen: a collapsing header with an optional ad banner sits above date
 * tabs, and each tab holds a CurrentCourseFragment for one schedule date. initData sizes a spacer
 * to the status bar height and sets up the state view before any data arrives. liveScheduleSuccess
 * receives the presenter's result. It switches the multi-state view to empty or to content, then
 * builds the banner in topBanner and the pages in tabTitle.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerLiveCourseComponent;
import com.velridor.tsyt.entity.LiveAd;
import com.velridor.tsyt.entity.LiveCourseTop;
import com.velridor.tsyt.entity.LiveSchedule;
import com.velridor.tsyt.mvp.contract.LiveCourseContract;
import com.velridor.tsyt.mvp.presenter.LiveCoursePresenter;
import com.velridor.tsyt.mvp.ui.fragment.CurrentCourseFragment;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.ViewPagerAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * description :  直播课堂
 */
public class LiveCourseActivity extends MvpActivity<LiveCoursePresenter> implements LiveCourseContract.View {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Spacer whose height initData sets to the status bar height, so the content below starts
     * under the status bar.
     */
    @BindView(R.id.state_bar)
    View mStateBarView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLiveCourseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_course;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Asks for dark status-bar text. ImmersionBar applies 0.2f as the bar's alpha on devices
        // that cannot show dark text.
        mImmersionBar
                .statusBarDarkFont(true, 0.2f)
                .init();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        mTvTitle.setText("直播课堂");
        // Sizes the spacer in code because the status bar height is only known at runtime.
        ViewGroup.LayoutParams layoutParams = mStateBarView.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        mStateBarView.setLayoutParams(layoutParams);
        initStateView();
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void liveScheduleSuccess(LiveCourseTop liveCourse) {
        // A null result shows the empty state with the message 暂无课程 and leaves the banner and tabs
        // untouched.
        if (liveCourse == null) {
            mSimpleMultiStateView.showEmptyView("暂无课程");
        } else {
            mSimpleMultiStateView.showContent();
            topBanner(liveCourse);
            tabTitle(liveCourse);
        }
    }


    private void topBanner(LiveCourseTop liveCourse) {
        // The only caller already checks for null; if null does arrive, the banner is simply
        // hidden.
        if (liveCourse == null) {
            mIvBanner.setVisibility(View.GONE);
            return;
        }

        LiveAd ad = liveCourse.getAd();
        // The banner shows only when both the ad and its image exist; otherwise it is hidden.
        if (ad != null) {
            LiveAd.Images image = ad.getImage();
            if (image != null) {
                mIvBanner.setVisibility(View.VISIBLE);
                // default_bg serves as both placeholder and error image. CenterCrop runs before
                // RoundedCorners(4), so the 4-pixel corners are rounded on the cropped bounds.
                Glide.with(this)
                        .load(image.getCommon())
                        .apply(RequestOptions.placeholderOf(R.mipmap.default_bg)
                                .error(R.mipmap.default_bg)
                                .transform(new CenterCrop(), new RoundedCorners(4)))
                        .into(mIvBanner);

                // Debounced to one click per 1000 ms, so a fast double tap opens the ad link once.
                // The ad object is captured when the listener is set.
                ClickUtils.applySingleDebouncing(mIvBanner, 1000L, view ->
                        NativeProtocolHelper.getInstance().jumpTo(this, ad.getUrl(), ""));
            } else {
                mIvBanner.setVisibility(View.GONE);
            }
        } else {
            mIvBanner.setVisibility(View.GONE);
        }
    }

    private void tabTitle(LiveCourseTop liveCourse) {
        // live_list is iterated without a null check. Adding one fragment and one title per
        // schedule entry keeps the two lists aligned by index for ViewPagerAdapter.
        List<LiveSchedule> live_list = liveCourse.getLive_list();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (LiveSchedule schedule : live_list) {
            fragments.add(CurrentCourseFragment.newInstance(schedule.getCourse_date()));
            titles.add(schedule.getCourse_date_str());
        }
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),
                fragments, titles);
        mViewPager.setAdapter(viewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Setting the limit to the page count keeps every date's fragment alive, so switching tabs
        // does not rebuild a page. For example, 5 dates keep all 5 fragments in memory.
        mViewPager.setOffscreenPageLimit(titles.size());

        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (AppBarLayout appBarLayout, int verticalOffset) -> {
            // The header is fully collapsed when the absolute offset equals the total scroll
            // range. At that point the tab strip gets the fixed color -592138; at any other offset
            // it is white.
            if (mAppBarLayout.getTotalScrollRange() == Math.abs(verticalOffset)) {
                mTabLayout.setBackgroundColor(-592138);
            } else {
                mTabLayout.setBackgroundColor(Color.WHITE);
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Jumps to the chosen tab's page with smoothScroll false, so there is no sliding
                // animation.
                mViewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
