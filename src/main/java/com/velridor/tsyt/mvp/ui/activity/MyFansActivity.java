/*
 * Shows a two-page screen of the user's fans and the users they follow, using the same tab and
 * pager setup as the collection screen. The "status" intent extra picks the starting page and the
 * "from" extra is passed to the fans fragment. The back button closes the activity.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.FilmCollectionFragmentAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerMyFansComponent;
import com.velridor.tsyt.mvp.contract.MyFansContract;
import com.velridor.tsyt.mvp.presenter.MyFansPresenter;
import com.velridor.tsyt.mvp.ui.fragment.FansFragment;
import com.velridor.tsyt.mvp.ui.fragment.FollowFragment;
import com.velridor.tsyt.view.DrawerViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends MvpActivity<MyFansPresenter> implements MyFansContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    DrawerViewPager viewpager;

    private FilmCollectionFragmentAdapter filmCollectionFragmentAdapter;
    private FansFragment fansFragment;
    private FollowFragment followFragment;
    private List<MvpLazyFragment> fragments;
    private List<String> mTabs = new ArrayList<>();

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
        DaggerMyFansComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_fans;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTabLayoutAndViewPage();

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.status_bar_view)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    private void initTabLayoutAndViewPage() {
        // Either extra may be missing. A null "status" keeps page 0, and "from" is passed on as it
        // is.
        String flag = getIntent().getStringExtra("status");
        String from = getIntent().getStringExtra("from");
        mTabs.add("我的粉丝");
        mTabs.add("我的关注");
        for (int i = 0; i < mTabs.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(mTabs.get(i)));
        }

        // Fragment order must match mTabs: fans first at index 0, follows second at index 1.
        fansFragment = FansFragment.newInstance(from);
        followFragment = FollowFragment.newInstance();
        fragments = new ArrayList<>();
        fragments.add(fansFragment);
        fragments.add(followFragment);
        filmCollectionFragmentAdapter = FilmCollectionFragmentAdapter.newInstance(getSupportFragmentManager(), fragments, mTabs);
        viewpager.setAdapter(filmCollectionFragmentAdapter);
        // With two tabs this gives a limit of 1, so both fragments stay alive.
        viewpager.setOffscreenPageLimit(mTabs.size() - 1);
        // "fans" selects page 0 and "follow" selects page 1, with no scroll animation. Any other
        // value, or a missing extra, leaves the pager on its first page.
        if(flag != null) {
            switch (flag) {
                case "fans":
                    viewpager.setCurrentItem(0, false);
                    break;
                case "follow":
                    viewpager.setCurrentItem(1, false);
                    break;
            }
        }
        // Called after the starting page is set, so the tab selected on creation matches the
        // pager's current page.
        tabLayout.setupWithViewPager(viewpager);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
