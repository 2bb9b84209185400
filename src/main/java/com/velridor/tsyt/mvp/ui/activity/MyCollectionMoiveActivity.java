/*
 * Shows a two-page screen of saved film projects and saved film news, with each page a fragment in
 * a DrawerViewPager under a TabLayout, and a manager text button that switches the visible page in
 * and out of an edit mode. Tab taps and page swipes both store the page index in mCurrentPage and
 * relabel the button from that page's own flag, isMovOpen or isNewsOpen. A button click either
 * calls newsCancel on the page's fragment or, if the fragment has data, turns edit mode on.
 * changeTextViewStr turns edit mode off again for the current page only.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.FilmCollectionFragmentAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerMyCollectionMoiveComponent;
import com.velridor.tsyt.mvp.contract.MyCollectionMoiveContract;
import com.velridor.tsyt.mvp.presenter.MyCollectionMoivePresenter;
import com.velridor.tsyt.mvp.ui.fragment.FilmCollectionFragment;
import com.velridor.tsyt.mvp.ui.fragment.FilmNewsFragment;
import com.velridor.tsyt.view.DrawerViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionMoiveActivity extends MvpActivity<MyCollectionMoivePresenter> implements MyCollectionMoiveContract.View {


    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    DrawerViewPager viewpager;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    /**
     * Tab titles, in the same order as filmCollectionFragments: index 0 is the film project page
     * and index 1 is the news page. The adapter receives both lists, so the two orders must stay
     * aligned.
     */
    private List<String> mTabs = new ArrayList<>();
    List<MvpLazyFragment> filmCollectionFragments;
    private FilmCollectionFragmentAdapter filmCollectionFragmentAdapter;
    FilmCollectionFragment filmProjectFragment;
    FilmNewsFragment filmNewsFragment;
    private boolean isOpen = false;
    /**
     * Index of the visible page. Every switch in this class handles only 0 and 1, so any other
     * value makes those methods do nothing.
     */
    private int mCurrentPage = 0;
    /**
     * Edit-mode flags, one per page. Keeping them apart lets each page keep its own button label
     * when the user switches between pages.
     */
    boolean isMovOpen = false;
    boolean isNewsOpen = false;

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects the
        // presenter into this activity.
        DaggerMyCollectionMoiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_collection_moive;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTabLayoutAndViewPage();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar sizes the status_bar_view placeholder to the status bar height, and
        // statusBarDarkFont asks for dark status-bar text. init() applies the chain, so it has to
        // be called last.
        mImmersionBar.titleBar(R.id.status_bar_view)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    private void initTabLayoutAndViewPage() {
        mTabs.add("电影项目");
        mTabs.add("影视资讯");
        for (int i = 0; i < mTabs.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(mTabs.get(i)));
        }

        filmProjectFragment = FilmCollectionFragment.newInstance();
        filmNewsFragment = FilmNewsFragment.newInstance();
        filmCollectionFragments = new ArrayList<>();
        filmCollectionFragments.add(filmProjectFragment);
        filmCollectionFragments.add(filmNewsFragment);
        filmCollectionFragmentAdapter = FilmCollectionFragmentAdapter.newInstance(getSupportFragmentManager(), filmCollectionFragments, mTabs);
        viewpager.setAdapter(filmCollectionFragmentAdapter);
        // With two tabs the limit is 2 - 1 = 1, so the off-screen page is kept and both fragments
        // survive page switches along with their edit-mode state.
        viewpager.setOffscreenPageLimit(mTabs.size() - 1);
        // Links the tabs to the pager, so a tab tap changes the page and a swipe selects the
        // matching tab.
        tabLayout.setupWithViewPager(viewpager);
        // This listener and the page listener below both set mCurrentPage. A single switch can
        // fire both, which is harmless because showTvStrWhenSwitchPage only sets text from the
        // flags.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int currentPage = tab.getPosition();
                mCurrentPage = currentPage;
                showTvStrWhenSwitchPage();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //记录当前所处的页面，并刷新管理按钮的文字
                mCurrentPage = position;
                showTvStrWhenSwitchPage();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.status_bar_view, R.id.iv_back, R.id.tv_manager})
    public void onViewClicked(View view) {
        // The status_bar_view case is bound to this handler but does nothing when clicked.
        switch (view.getId()) {
            case R.id.status_bar_view:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_manager:
                showTvStrWhenClick();
                break;
        }
    }

    /**
     * Acts on the visible page. If that page is already in edit mode, the click is passed to the
     * fragment's newsCancel and the flag and label are left as they are. Otherwise edit mode
     * starts only when hasData() is true: the label becomes "删除", the flag is set, and
     * refreshAdapterForManageButton(1) is called. On an empty page nothing changes.
     */
    private void showTvStrWhenClick() {
        switch (mCurrentPage) {
            case 0:
                if (isMovOpen) {
                    filmProjectFragment.newsCancel();
                } else {
                    if (filmProjectFragment.hasData()) {
                        tvManager.setText("删除");
                        isMovOpen = true;
                        filmProjectFragment.refreshAdapterForManageButton(1);
                    }
                }
                break;
            case 1:
                if (isNewsOpen) {
                    filmNewsFragment.newsCancel();
                } else {
                    if (filmNewsFragment.hasData()) {
                        tvManager.setText("删除");
                        isNewsOpen = true;
                        filmNewsFragment.refreshAdapterForManageButton(1);
                    }
                }
                break;
        }
    }

    /**
     * Derives the label from the flag of the visible page. For example, if page 0 is in edit mode
     * and the user moves to page 1 with isNewsOpen false, the label shows "管理", and it shows "删除"
     * again on return to page 0.
     */
    private void showTvStrWhenSwitchPage() {
        switch (mCurrentPage) {
            case 0:
                if (isMovOpen) {
                    tvManager.setText("删除");
                } else {
                    tvManager.setText("管理");
                }
                break;
            case 1:
                if (isNewsOpen) {
                    tvManager.setText("删除");
                } else {
                    tvManager.setText("管理");
                }
                break;
        }
    }

    /**
     * Leaves edit mode on the current page only: the flag is cleared, the label goes back to "管理",
     * and the fragment's restViews runs. The other page's flag is not changed.
     */
    public void changeTextViewStr() {
        switch (mCurrentPage) {
            case 0:
                tvManager.setText("管理");
                isMovOpen = false;
                filmProjectFragment.restViews();
                break;
            case 1:
                isNewsOpen = false;
                tvManager.setText("管理");
                filmNewsFragment.restViews();
                break;
        }
    }
}
