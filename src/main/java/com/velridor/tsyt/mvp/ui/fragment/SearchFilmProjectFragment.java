/*
 * Shows a paged list of ProjectShowIndex results for one keyword, with pull-to-refresh and
 * load-more driven by a SmartRefreshLayout. initData sets up the adapter and click handling, and
 * lazyLoadData registers this fragment as the refresh listener and triggers autoRefresh. onRefresh
 * and onLoadMore set or advance the inherited offset by length and ask the presenter for a page.
 * getFilmProjectResult replaces or appends the data, and requestFinal ends the running animation.
 * The pageLoaded flag lets requestFinal undo the offset step of a load-more that got no result.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.TabFilmAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerSearchFilmProjectComponent;
import com.velridor.tsyt.entity.ProjectShowIndex;
import com.velridor.tsyt.entity.SearchFilmProjectResult;
import com.velridor.tsyt.mvp.contract.SearchFilmProjectContract;
import com.velridor.tsyt.mvp.presenter.SearchFilmProjectPresenter;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * <pre>
 *     desc   : 搜索-项目结果
 * </pre>
 */
public class SearchFilmProjectFragment extends MvpLazyFragment<SearchFilmProjectPresenter> implements SearchFilmProjectContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmart;
    @BindView(R.id.recyclerview)
    RecyclerView mRecy;

    private TabFilmAdapter tabFilmAdapter;
    private String keyword;
    /**
     * False only between onLoadMore and the arrival of that page; it starts true, so an early
     * requestFinal leaves offset alone.
     */
    private boolean pageLoaded = true;

    public static SearchFilmProjectFragment newInstance(String keyword) {
        SearchFilmProjectFragment fragment = new SearchFilmProjectFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true,0.2f).init();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchFilmProjectComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_film_project, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            keyword = arguments.getString("keyword");
        }
        initStateView();
        // The list is set up once, before any data, so every refresh reuses one adapter and one
        // decoration.
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        tabFilmAdapter = new TabFilmAdapter(null);
        mRecy.addItemDecoration(new CustomItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(16)));
        mRecy.setAdapter(tabFilmAdapter);
        tabFilmAdapter.setOnItemClickListener((adapter, view, position) -> {
            String projectId = tabFilmAdapter.getData().get(position).getId();
            Intent homeIntent = new Intent(mContext, FilmDetailActivity.class);
            homeIntent.putExtra("id", projectId);
            launchActivity(homeIntent);
        });
    }

    @Override
    protected void lazyLoadData() {
        // The listener is registered only at lazy-load time; autoRefresh then reaches onRefresh,
        // which requests the first page.
        if (mSmart != null) {
            mSmart.setOnRefreshLoadMoreListener(this);
            mSmart.autoRefresh();
        }
    }

    @Override
    public void requestFinal() {
        if (mSmart != null) {
            if (mSmart.getState() == RefreshState.Refreshing) {
                mSmart.finishRefresh();
            }
            if (mSmart.getState() == RefreshState.Loading) {
                if (!pageLoaded) {
                    offset -= length;
                    pageLoaded = true;
                }
                mSmart.finishLoadMore();
            }
        }
    }

    /**
     * An offset of 0 means a refresh: results replace the data and show the content state, or the
     * empty state is shown when there are none. A nonzero offset appends results, and an empty
     * page ends loading with finishLoadMoreWithNoMoreData.
     */
    @Override
    public void getFilmProjectResult(SearchFilmProjectResult searchFilmProjectResult) {
        pageLoaded = true;
        List<ProjectShowIndex> list = searchFilmProjectResult.getList();
        if (list != null && list.size() > 0) {
            if (offset > 0) {
                tabFilmAdapter.addData(list);
            } else {
                tabFilmAdapter.setNewData(list);
                mSimpleMultiStateView.showContent();
            }
            tabFilmAdapter.notifyDataSetChanged();
        } else {
            if (offset > 0) {
                mSmart.finishLoadMoreWithNoMoreData();
            } else {
                mSimpleMultiStateView.showEmptyView();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances offset before the request so that it asks for the next page's start; pageLoaded
        // false marks the page as pending.
        offset += length;
        pageLoaded = false;
        if (mPresenter != null) {
            mPresenter.getSearchResult(keyword, offset, length);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at offset 0, which getFilmProjectResult reads to replace the
        // data instead of appending.
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getSearchResult(keyword, offset, length);
        }
    }
}
