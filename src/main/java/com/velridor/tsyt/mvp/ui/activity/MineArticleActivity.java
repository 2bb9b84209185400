/*
 * Shows the user's own articles as swipeable tabbed pages, one page for each category the
 * presenter returns. After injection supplies the presenter, initData asks it for the tab list.
 * The presenter answers through getNewsCatgorySuccess, which builds one MyArticleFragment per
 * category id, hands them with the category names to an ArticleFragmentAdapter on the pager, and
 * ties the TabLayout to that pager. The back and publish controls go through onClick. The
 * subscription made while building the pages is disposed in onDestroy.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ArticleFragmentAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerMineArticleComponent;
import com.velridor.tsyt.entity.NewsCatgory;
import com.velridor.tsyt.mvp.contract.MineArticleContract;
import com.velridor.tsyt.mvp.presenter.MineArticlePresenter;
import com.velridor.tsyt.mvp.ui.fragment.MyArticleFragment;
import com.velridor.tsyt.view.DrawerViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MineArticleActivity extends MvpActivity<MineArticlePresenter> implements MineArticleContract.View {

    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.view_pager)
    DrawerViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    private Disposable mDisposable;
    private static final String[] FRAGMENT_TITLE =
            new String[]{"全部","网大","影视"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passing this activity as the view lets the injected presenter report back through the
        // contract callbacks, such as getNewsCatgorySuccess.
        DaggerMineArticleComponent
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_article; //设置布局id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The tab request is only made when injection supplied a presenter; the pages themselves
        // are built later, when the presenter calls getNewsCatgorySuccess.
        if (mPresenter != null) {
            mPresenter.getTabList();
        }
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_add_publish})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_add_publish:
                startActivity(new Intent(MineArticleActivity.this, PublishArticleActivity.class));
                break;
        }
    }

    @Override
    public void getNewsCatgorySuccess(List<NewsCatgory> list) {
        // Titles and ids are filled in the same loop, so index i of each list refers to the same
        // category; the id is turned into text by concatenating an empty string.
        List<String> titles = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (NewsCatgory catgory : list) {
            titles.add(catgory.getCategory_name());
            ids.add(catgory.getId()+"");
        }

        // The chain has no scheduler, so it runs synchronously right here and the adapter is
        // already on the pager when setupWithViewPager runs below, letting the tabs take their
        // titles from it. For example, categories (id 3, "A") and (id 7, "B") give fragments for
        // "3" and "7" in that order, with tabs A and B.
        mDisposable = Observable.fromIterable(ids)
                .map(MyArticleFragment::newInstance)
                .toList()
                .map(fragments ->
                        ArticleFragmentAdapter.newInstance(getSupportFragmentManager(), fragments, titles))
                .subscribe(adapter -> mViewPager.setAdapter(adapter));// 设置 ViewPager 适配器
        mTabLayout.setupWithViewPager(mViewPager); // 绑定 Tab 到 ViewPager
        // The limit equals the number of categories, so every page stays alive once created
        // instead of being rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(titles.size());// 设置缓存页面数量
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDisposable stays null when no category list has arrived, hence the null check before
        // disposing.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
