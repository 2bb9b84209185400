/*
 * Lists projects for one status value taken from the arguments, with pull-to-refresh and
 * load-more. Lazy load, refresh, retry and load-more all call the presenter's projectIndex with
 * mOffset and the status. Each of them sets mOffset before the call, and the success callback
 * reads it to decide whether to replace or append. A response whose status text differs from this
 * fragment's status is dropped. A page shorter than 12 items turns off load-more until the next
 * refresh.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.TabFilmAdapter;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerProjectStatusComponent;
import com.velridor.tsyt.entity.ProjectIndex;
import com.velridor.tsyt.entity.ProjectShowIndex;
import com.velridor.tsyt.mvp.contract.ProjectStatusContract;
import com.velridor.tsyt.mvp.presenter.ProjectStatusPresenter;
import com.velridor.tsyt.mvp.ui.activity.FilmDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ProjectStatusFragment extends MvpLazyFragment<ProjectStatusPresenter> implements ProjectStatusContract.View, OnRefreshLoadMoreListener {

    /**
     * Overwritten in initData by the "proStatus" argument. It also filters which responses this
     * fragment accepts.
     */
    private String mProStatus = "";

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;

    private ArrayList<ProjectShowIndex> mProjectShowIndexs;
    private TabFilmAdapter mFilmAdapter;
    /**
     * Starts at 0 as an int field, so the first lazy load requests the first page.
     */
    private int mOffset;

    public static ProjectStatusFragment newInstance(String proStatus) {
        ProjectStatusFragment fragment = new ProjectStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("proStatus", proStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerProjectStatusComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_status, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Needs the fragment to be created through newInstance, otherwise getArguments() is null.
        mProStatus = getArguments().getString("proStatus");

        mProjectShowIndexs = new ArrayList<>();
        mFilmAdapter = new TabFilmAdapter(mProjectShowIndexs);
        mRvData.setAdapter(mFilmAdapter);
        mFilmAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = mProjectShowIndexs.get(position).getId();
            Intent intent = new Intent(mContext, FilmDetailActivity.class);
            intent.putExtra("id", id);
            launchActivity(intent);
        });

        // Sets up the state view before any request, so the empty, content and error views are
        // ready for the callbacks.
        initStateView();
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

    }

    @Override
    protected void lazyLoadData() {
        requestNet(mOffset, mProStatus);
    }

    /**
     * Records the offset before asking, so the success callback knows whether this was a first
     * page. It is public and lets the caller choose the page.
     */
    public void requestNet(int offset, String proStatus) {
        mOffset = offset;
        if (mPresenter != null) {
            mPresenter.projectIndex(mOffset, proStatus);
        }
    }

    @Override
    public void projectShowIndexSuccess(ProjectIndex projectIndex) {

        // For example, with mProStatus "A", a response whose status text is "B" returns here and
        // leaves the list and the load state unchanged.
        if (!TextUtils.equals(projectIndex.getPro_status_text(), mProStatus)) {
            return;
        }

        List<ProjectShowIndex> jectShowIndices = projectIndex.getList();
        // An empty first page clears the old list, shows the empty view and disables load-more. An
        // empty later page only disables load-more.
        if (jectShowIndices == null || jectShowIndices.size() == 0) {
            if (mOffset == 0) {
                mProjectShowIndexs.clear();
                mFilmAdapter.notifyDataSetChanged();
                mSimpleMultiStateView.showEmptyView("暂无项目");
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // Uses 12 as the full-page size. A page of 12 leaves load-more on, while a page of 7
            // marks no more data.
            if (jectShowIndices.size() < 12) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (mOffset == 0) {
                mProjectShowIndexs.clear();
                mProjectShowIndexs.addAll(jectShowIndices);
                mFilmAdapter.notifyDataSetChanged();
            } else {
                mProjectShowIndexs.addAll(jectShowIndices);
                // For example, 12 items plus a page of 5 gives a list of 17, and the insert range
                // starts at 12 with a count of 5.
                mFilmAdapter.notifyItemRangeInserted(mProjectShowIndexs.size() - jectShowIndices.size(), jectShowIndices.size());
            }
            mSimpleMultiStateView.showContent();
        }
    }

    @Override
    public void requestEnd() {
        // Ends both the refresh and the load-more animations, whichever one started the request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void requestError() {
        mSimpleMultiStateView.showErrorView();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The next offset equals the number of items shown, so with 12 items the request asks from
        // offset 12.
        mOffset = mFilmAdapter.getItemCount();
        if (mPresenter != null) {
            mPresenter.projectIndex(mOffset, mProStatus);
        }
    }

    /**
     * 刷新
     */
    private void refresh() {
        mOffset = 0;
        // Turns load-more back on in case an earlier short or empty page had disabled it.
        mRefreshLayout.setNoMoreData(false);
        if (mPresenter != null) {
            mPresenter.projectIndex(mOffset, mProStatus);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    /**
     * A retry reloads from the first page through the same path as pull-to-refresh.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        refresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }
}
