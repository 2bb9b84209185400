/*
 * Shows investment earnings results for a movie project in one or two EarningsResultFragment pages
 * inside a DrawerViewPager, built from intent extras in initData. The movieType extra picks the
 * layout: "0" gives one online page, "1" one cinema page, and any other value, including a missing
 * extra, gives both pages with the two-tab bar shown. With two pages the tab highlight is kept in
 * step from three places: the initial setup, the page-change listener and onClick. Each of these
 * sets the selected state and the bottom indicator drawable on one tab and clears them on the
 * other. The presenter arrives through Dagger, but its incomeResult callback does nothing here.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerCalculateResultComponent;
import com.velridor.tsyt.entity.CalculateResult;
import com.velridor.tsyt.mvp.contract.CalculateResultContract;
import com.velridor.tsyt.mvp.presenter.CalculateResultPresenter;
import com.velridor.tsyt.mvp.ui.fragment.EarningsResultFragment;
import com.velridor.tsyt.view.DrawerViewPager;
import com.jess.arms.base.ViewPagerAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

public class CalculateResultActivity extends MvpActivity<CalculateResultPresenter> implements CalculateResultContract.View {


    @BindView(R.id.view_pager)
    DrawerViewPager mViewPager;
    @BindView(R.id.tv_net_movie)
    TextView mTvNetMovie;
    @BindView(R.id.tv_cinema_movie)
    TextView mTvCinemaMovie;
    @BindView(R.id.l_title_bar)
    LinearLayoutCompat mLTitleBar;
    /**
     * Pages given to the adapter; built once in initData and read later by the page listener and
     * onClick to find the last page index.
     */
    private ArrayList<Fragment> mFragments;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, then injects the
        // presenter into it.
        DaggerCalculateResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource that holds the views bound in the fields above.
        return R.layout.activity_calculate_result;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes c_title_view sit below the status bar and asks for dark status bar text.
        mImmersionBar
                .titleBar(R.id.c_title_view)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //0  1   2 顺序：线上 线下 综合
        String movieType = getIntent().getStringExtra("movieType");
        // Any of these extras may be null if the caller did not set it; they are passed on to the
        // fragments unchanged.
        String netPiaofang = getIntent().getStringExtra("netPiaofang");
        String cinemaPiaofang = getIntent().getStringExtra("cinemaPiaofang");
        String touzijine = getIntent().getStringExtra("touzi");
        String projectId = getIntent().getStringExtra("projectId");

        mFragments = new ArrayList<>();

        // TextUtils.equals accepts null, so a missing movieType matches neither "0" nor "1" and
        // falls to the two-page branch.
        if(TextUtils.equals("0",movieType)){
            // Online-only page: the cinema box office argument is left empty.
            EarningsResultFragment fragment = EarningsResultFragment.newInstance("",netPiaofang,"", touzijine,projectId);
            mFragments.add(fragment);
        }else if(TextUtils.equals("1",movieType)){
            EarningsResultFragment fragment = EarningsResultFragment.newInstance("","",cinemaPiaofang, touzijine,projectId);
            mFragments.add(fragment);
        }else {
            // Combined view: page 0 is the online result tagged internet and page 1 is the cinema
            // result tagged cinema; the tab code below relies on this order.
            EarningsResultFragment fragment1 = EarningsResultFragment.newInstance("internet",netPiaofang,"", touzijine,projectId);
            EarningsResultFragment fragment2 = EarningsResultFragment.newInstance("cinema","",cinemaPiaofang, touzijine,projectId);
            mFragments.add(fragment1);
            mFragments.add(fragment2);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        // Keeps every page alive so switching tabs does not recreate a fragment; with a single
        // page the limit is 1.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // The tab bar and its syncing only apply when there are two pages; a single page hides the
        // bar entirely.
        if (mFragments.size() > 1) {
            mLTitleBar.setVisibility(View.VISIBLE);
            mTvNetMovie.setSelected(true);
            mTvNetMovie.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,ContextCompat.getDrawable(CalculateResultActivity.this,R.drawable.bg_indicator_selector));
            mTvCinemaMovie.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
            mTvCinemaMovie.setSelected(false);
            // Starts on the online page to match the tab highlighted just above.
            mViewPager.setCurrentItem(0);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                // With two pages, position 0 is online and any other position is cinema;
                // mFragments.size() - 1 is 1 here.
                if (position == 0) {
                    mTvNetMovie.setSelected(true);
                    mTvNetMovie.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,ContextCompat.getDrawable(CalculateResultActivity.this,R.drawable.bg_indicator_selector));
                    mTvCinemaMovie.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
                    mTvCinemaMovie.setSelected(false);
                    mViewPager.setCurrentItem(0);
                } else {
                    mTvCinemaMovie.setSelected(true);
                    mTvCinemaMovie.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,ContextCompat.getDrawable(CalculateResultActivity.this,R.drawable.bg_indicator_selector));
                    mTvNetMovie.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
                    mTvNetMovie.setSelected(false);
                    mViewPager.setCurrentItem(mFragments.size() - 1);
                }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } else {
            mLTitleBar.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_net_movie, R.id.tv_cinema_movie})
    public void onClick(View view) {
        // Tab clicks repeat the onPageSelected styling by hand; the indicator is the bottom
        // compound drawable of the chosen tab.
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_net_movie:
                //自主调用页面左右滑动，用代码配置选中位置及状态
                mTvNetMovie.setSelected(true);
                mTvNetMovie.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,ContextCompat.getDrawable(CalculateResultActivity.this,R.drawable.bg_indicator_selector));
                mTvCinemaMovie.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
                mTvCinemaMovie.setSelected(false);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_cinema_movie:
                //自主调用页面左右滑动，用代码配置选中位置及状态
                mTvCinemaMovie.setSelected(true);
                mTvCinemaMovie.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,ContextCompat.getDrawable(CalculateResultActivity.this,R.drawable.bg_indicator_selector));
                mTvNetMovie.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
                mTvNetMovie.setSelected(false);
                // Last page index, which is 1 in the two-page case, the only case where the tabs
                // are visible.
                mViewPager.setCurrentItem(mFragments.size() - 1);
                break;
        }
    }

    @Override
    public void incomeResult(CalculateResult result) {

    }

    @Override
    public boolean useFragment() {
        return true;
    }
}
