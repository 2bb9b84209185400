/*
 * Shows projects grouped by status. There is one pager page per entry of the film_pro_status
 * array, each a ProjectStatusFragment, and a tab strip is linked to the pager with titles from a
 * second array. initData builds the pages and then selects the tab named by the pro_status_text
 * argument. refreshUI can switch tabs again later from outside. The heading depends on the review
 * flag in the app's init data, and dark status-bar icons are applied on first show and whenever
 * the fragment is unhidden.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerFilmComponent;
import com.velridor.tsyt.entity.InitApp;
import com.velridor.tsyt.mvp.contract.FilmContract;
import com.velridor.tsyt.mvp.presenter.FilmPresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.ViewPagerAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Projects (films in the review build): one tab per project status, each tab a {@link ProjectStatusFragment}
 */
public class FilmFragment extends MvpFragment<FilmPresenter> implements FilmContract.View {

    @BindView(R.id.l_status)
    LinearLayout mLStatus;
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.tabLayout)
    TabLayout mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * The project status of each tab (pro_status_text); "" is all
     */
    private List<String> mStatusList;
    /**
     * Holds the status last passed to refreshUI. It is stored even when the pager is not built
     * yet.
     */
    private String mProStatus;

    public static FilmFragment newInstance(String proStatusText) {
        FilmFragment fragment = new FilmFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pro_status_text", proStatusText);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFilmComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_film, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding is the status-bar height plus 12dp, so the title sits below the status bar.
        // For example, a 24dp status bar gives 36dp of padding.
        mLStatus.setPadding(0, ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(12), 0, SizeUtils.dp2px(10));
        InitApp initApp = GlobalUserInfo.getInstance().getInitApp();
        // Only an android_review value of exactly "1" picks the movie heading. A missing init
        // object, or any other value, shows the project heading.
        mTvTitle.setText(initApp != null && TextUtils.equals(initApp.getAndroid_review(), "1")
                ? R.string.ic_tab_movie_txt : R.string.ic_tab_project_txt);

        mStatusList = Arrays.asList(getResources().getStringArray(R.array.film_pro_status));
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.film_pro_status_title));
        List<Fragment> fragments = new ArrayList<>();
        for (String status : mStatusList) {
            fragments.add(ProjectStatusFragment.newInstance(status));
        }
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments, titles));
        // Keeps every other page alive, so changing tabs does not rebuild a ProjectStatusFragment.
        // With five statuses the limit is 4.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mTab.setupWithViewPager(mViewPager);

        // Arguments are absent when the fragment was made without newInstance. The null status
        // then makes refreshUI return without switching.
        refreshUI(getArguments() == null ? null : getArguments().getString("pro_status_text"));
    }

    /**
     * Switches to the tab of the given status; nothing happens when the status is empty or has no tab
     */
    public void refreshUI(String proStatusText) {
        mProStatus = proStatusText;
        // A call before initData has built the pager only records mProStatus. initData later reads
        // its own argument, not this field.
        if (mViewPager == null || mStatusList == null || TextUtils.isEmpty(mProStatus)) {
            return;
        }
        // Matching uses exact string equality against the status array. With three statuses, the
        // one at index 2 selects the third page, and an unknown status leaves the current page as
        // it is.
        int index = mStatusList.indexOf(mProStatus);
        if (index >= 0) {
            // Passing false switches the page without the scroll animation.
            mViewPager.setCurrentItem(index, false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Applied again on unhide, because another screen shown in the meantime may have
            // changed the status-bar icons.
            mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        }
    }
}
