/*
 * Shows the home screen: a search bar, a tab strip and a pager whose pages come from a category
 * list loaded through the presenter. initData pads the header below the status bar, prepares the
 * state view and requests the tabs. showTabList then builds one page per category: video
 * categories become HomeVideoFragment and others become ArticleFragment. Whenever the fragment
 * resumes or is shown again, it asks the presenter for active notices, and a non-empty result
 * opens a dialog. Tapping the search row opens the search screen with a shared-element transition.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.app.mvp.MvpFragment;
import com.velridor.tsyt.di.component.DaggerHomeComponent;
import com.velridor.tsyt.entity.CategoryTabList;
import com.velridor.tsyt.entity.NoticeActive;
import com.velridor.tsyt.mvp.contract.HomeContract;
import com.velridor.tsyt.mvp.presenter.HomePresenter;
import com.velridor.tsyt.mvp.ui.activity.MainActivity;
import com.velridor.tsyt.mvp.ui.activity.SearchFilmActivity;
import com.velridor.tsyt.mvp.ui.dialog.ActiveNoticeDialogFragment;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.ViewPagerAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends MvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.tv_center_view)
    AppCompatTextView mTvCenterView;
    @BindView(R.id.tabLayout)
    TabLayout mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.iv_search)
    AppCompatImageView mIvSearch;
    @BindView(R.id.l_status)
    LinearLayout mLStatus;
    /**
     * Set in onAttach; the search click uses it as both the launch context and the transition
     * source.
     */
    private MainActivity mActivity;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.init();
    }

    /**
     * Builds the component from the app component and this view, then injects fields such as
     * mPresenter. Callers below skip their requests while mPresenter is still null.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity is not a MainActivity.
        mActivity = (MainActivity) context;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Top padding is the status bar height plus 12dp. For example, a 24dp status bar at 3x
        // density gives 72 + 36 = 108 px.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        mLStatus.setPadding(0, statusBarHeight + SizeUtils.dp2px(12), 0, SizeUtils.dp2px(10));
        initStateView();
        mSimpleMultiStateView.setEmptyViewClick(true);
        if (mPresenter != null) {
            mPresenter.getTabList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Child fragments are not told when their parent is hidden or shown, so the change is
        // forwarded to every video page.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof HomeVideoFragment) {
                ((HomeVideoFragment) fragment).onHiddenChanged(hidden);
            }
        }
        // Showing the fragment again requests notices here, while onResume covers returning from
        // another screen. Both paths can run, so the presenter may be asked more than once.
        if (!hidden) {
            getActiveNotice();
        }

    }

    private void getActiveNotice() {
        if (mPresenter != null) {
            String shareSource = GlobalUserInfo.getInstance().getShareSource();
            mPresenter.noticeGetList(shareSource);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActiveNotice();
    }

    /**
     * 公告
     */
    @Override
    public void noticeActiveSuccess(ArrayList<NoticeActive> notices) {
        // A null or empty list shows nothing; otherwise all notices go into one dialog, tagged
        // with the dialog class's simple name.
        if (notices != null && notices.size() > 0) {
            ActiveNoticeDialogFragment activeNoticeDialogFragment = ActiveNoticeDialogFragment.newInstance(notices);
            activeNoticeDialogFragment.show(getChildFragmentManager(), activeNoticeDialogFragment.getClass().getSimpleName(), true);
        }
    }


    @Override
    protected void onRetry() {
        super.onRetry();
        // Reloads the tab list after the parent's retry handling, so a failed first load can be
        // repeated.
        if (mPresenter != null) {
            mPresenter.getTabList();
        }
    }

    @OnClick(R.id.ll)
    public void onToolbar(View v) {
        // The search icon is the shared element named "search", so the search screen's matching
        // view animates from it.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity, mIvSearch, "search");
        Intent intent = new Intent(mActivity, SearchFilmActivity.class);
        intent.putExtra("search_type", "search_all");
        // The current centre text is passed along as "search_tips", together with a search type of
        // "search_all".
        intent.putExtra("search_tips", mTvCenterView.getText().toString());
        ActivityCompat.startActivity(mActivity, intent, options.toBundle());
    }


    @Override
    public void showTabList(List<CategoryTabList> tabList) {
        // A null or empty list shows the empty view and returns, leaving any earlier pager adapter
        // untouched.
        if (tabList == null || tabList.size() == 0) {
            mSimpleMultiStateView.showEmptyView("暂无数据");
            return;
        }
        mSimpleMultiStateView.showContent();
        List<Fragment> mFragments = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();
        for (CategoryTabList categoryTabList : tabList) {
            mTitles.add(categoryTabList.getCategory_name());
            // Only the exact type "video" gets a video page. Any other type, including null, gets
            // an article page keyed by the category id.
            if (TextUtils.equals("video", categoryTabList.getType())) {
                mFragments.add(HomeVideoFragment.newInstance());
            } else {
                mFragments.add(ArticleFragment.newInstance(categoryTabList.getId()));
            }
        }
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mAdapter);
        // Keeps every page alive off screen; for example, 4 tabs give a limit of 3. With a single
        // tab the value 0 is raised by ViewPager to its minimum of 1.
        mViewPager.setOffscreenPageLimit(mTitles.size() - 1);
        mTab.setupWithViewPager(mViewPager);
        // setupWithViewPager already links tabs and pages; this listener additionally jumps
        // straight to the selected page without the smooth-scroll animation.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
