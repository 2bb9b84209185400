/*
 * Shows the user's published projects as seven tabbed pages, each a MyProjectFragment filtered by
 * a status code, plus buttons to go back or start a new project. initData builds the fragment list
 * and hands it, together with FRAGMENT_TITLE, to a pager adapter. It then links the tab bar to the
 * pager, so each tab's label comes from the title array at the same index.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerMyPublishProjectComponent;
import com.velridor.tsyt.mvp.contract.MyPublishProjectContract;
import com.velridor.tsyt.mvp.presenter.MyPublishProjectPresenter;
import com.velridor.tsyt.mvp.ui.fragment.MyProjectFragment;
import com.velridor.tsyt.view.DrawerViewPager;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class MyPublishProjectActivity extends MvpActivity<MyPublishProjectPresenter>
        implements MyPublishProjectContract.View {

    /**
     * Tab labels in page order. Entry i labels the fragment added i-th in initData, and the array
     * length also sets the pager's offscreen limit.
     */
    private static final String[] FRAGMENT_TITLE = new String[]{"全部", "未发布", "储备中", "预热中", "进行中", "已结束", "已关闭"};
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    DrawerViewPager mViewPager;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyPublishProjectComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_publish_project;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the title bar by the status bar height plus 8 dp so its content sits below the
        // status bar.
        mCTitleView.setPadding(0, ImmersionBar.getStatusBarHeight(this) + SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8));


        // The status codes are passed as strings and do not follow numeric order. Adding or moving
        // a tab therefore means editing this list and FRAGMENT_TITLE together.
        List<Fragment> myProjectFragments = new ArrayList<>();
        myProjectFragments.add(MyProjectFragment.newInstance("-1"));//全部
        myProjectFragments.add(MyProjectFragment.newInstance("0"));//未发布
        myProjectFragments.add(MyProjectFragment.newInstance("7"));//储备中
        myProjectFragments.add(MyProjectFragment.newInstance("1"));//预热中
        myProjectFragments.add(MyProjectFragment.newInstance("2"));//进行中
        myProjectFragments.add(MyProjectFragment.newInstance("3"));//已结束
        myProjectFragments.add(MyProjectFragment.newInstance("6"));//已关闭

        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(),
                myProjectFragments, FRAGMENT_TITLE);
        mViewPager.setAdapter(adapterViewPager);
        // A limit of seven pages on each side covers every page, so all seven fragments stay alive
        // once created and switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(FRAGMENT_TITLE.length);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Both views share one handler, which picks the action by view id. The add button opens
     * ChooseProjectTypeActivity.
     */
    @OnClick({R.id.iv_back, R.id.tv_add_publish_project})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_publish_project:
                startActivity(new Intent(this, ChooseProjectTypeActivity.class));
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
}
