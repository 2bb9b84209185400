/*
 * Shows a paged list of progress entries for the project whose id arrives in the "id" intent
 * extra, loading each page from the presenter by offset. initData sets up the views and requests
 * the first page at offset 0. Refresh and retry reset mOffset to 0, while load-more sets it to the
 * current item count. The presenter answers through projectProgressSuccess, which replaces the
 * list at offset 0 and appends otherwise, and through questSuccess, which ends the spinner. Both
 * use mOffset, so it must still hold the offset of the request being answered.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.FutureProgressAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerFutureProgressComponent;
import com.velridor.tsyt.entity.ProjectProgress;
import com.velridor.tsyt.entity.ProjectProgressData;
import com.velridor.tsyt.mvp.contract.FutureProgressContract;
import com.velridor.tsyt.mvp.presenter.FutureProgressPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FutureProgressActivity extends MvpActivity<FutureProgressPresenter> implements FutureProgressContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_project_progress)
    RecyclerView mRvProjectProgress;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.state_bar)
    View mViewStateBar;

    /**
     * Wraps mProjectProgresses, so every change to that list needs a matching notify call on this
     * adapter.
     */
    private FutureProgressAdapter mProgressAdapter;
    /**
     * Offset of the last page requested; 0 means the first page and makes the next response
     * replace the list instead of appending.
     */
    private int mOffset;
    private String mProjectId;
    /**
     * The adapter holds this list, so it is cleared and refilled in place rather than reassigned.
     */
    private List<ProjectProgress> mProjectProgresses;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFutureProgressComponent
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
        return R.layout.activity_future_progress;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sizes the spacer view to the status bar height so the title row sits below the status
        // bar.
        ViewGroup.LayoutParams layoutParams = mViewStateBar.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        mViewStateBar.setLayoutParams(layoutParams);
        mTvTitle.setText("预告");
        mIvBack.setOnClickListener(v -> onBackPressed());

        // Null if the launching intent has no "id" extra; it is passed unchanged to every request.
        mProjectId = getIntent().getStringExtra("id");
        mProjectProgresses = new ArrayList<>();
        mProgressAdapter = new FutureProgressAdapter(mProjectProgresses);
        mRvProjectProgress.setAdapter(mProgressAdapter);

        initStateView();
        // The presenter comes from setupActivityComponent; if injection left it unset, no first
        // page is requested.
        if (mPresenter != null) {
            mPresenter.projectProgress(mProjectId, mOffset);
        }
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mProgressAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ProgressDetailActivity.class);
            // The position indexes mProjectProgresses directly, which matches the rows because the
            // adapter wraps that same list.
            intent.putExtra("progress_id", mProjectProgresses.get(position).getId());
            launchActivity(intent);
        });
    }

    @Override
    public void questSuccess() {
        // Ends both the refresh and the load-more state, whichever one started the request. The
        // null check covers a callback that arrives after unbind has cleared the field.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void projectProgressSuccess(ProjectProgressData projectProgressData) {
        List<ProjectProgress> data;
        // A null response changes neither the list nor the state view.
        if (projectProgressData == null) {
            return;
        }
        data = projectProgressData.getData();
        // An empty first page shows the empty view. An empty later page marks the end of the data
        // and keeps the rows already shown.
        if (data == null || data.size() == 0) {
            if (mOffset == 0) {
                // 空界面
                mSimpleMultiStateView.showEmptyView("暂无进度");
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                mSimpleMultiStateView.showContent();
            }
            return;
        }

        // Each item shows a year header only when its year differs from the item before it, and
        // the first item always shows one. For example, the years 2021, 2021, 2020 give true,
        // false, true.
        if (mOffset == 0) {

            for (int i = 0; i < data.size(); i++) {
                ProjectProgress progress = data.get(i);
                if (i == 0) {
                    progress.setShowYear(true);
                } else {
                    if (TextUtils.equals(progress.getYear(), data.get(i - 1).getYear())) {
                        progress.setShowYear(false);
                    } else {
                        progress.setShowYear(true);
                    }
                }
            }
            mProjectProgresses.clear();
            mProjectProgresses.addAll(data);
            mProgressAdapter.notifyDataSetChanged();
        } else {
            // The first new item is compared with the last row already shown, so a year that spans
            // the page break gets no second header. That lookup needs a non-empty list, and
            // onLoadMore only sends a request when the item count is above zero.
            for (int i = 0; i < data.size(); i++) {
                ProjectProgress progress = data.get(i);
                String year = progress.getYear();
                String previousYear = i == 0 ? mProjectProgresses.get(mProjectProgresses.size() - 1).getYear() : data.get(i - 1).getYear();
                if (TextUtils.equals(year, previousYear)) {
                    progress.setShowYear(false);
                } else {
                    progress.setShowYear(true);
                }
            }
            // Takes the old size before appending so the inserted range is right. For example, 10
            // new items after 20 existing ones insert at positions 20 to 29.
            int start = mProjectProgresses.size();
            mProjectProgresses.addAll(data);
            mProgressAdapter.notifyItemRangeInserted(start, data.size());
        }
        mSimpleMultiStateView.showContent();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next offset is the number of rows already shown, for example 20 after two pages of
        // 10. With no rows there is nothing to page from, so the list is marked as finished.
        mOffset = mProgressAdapter.getItemCount();
        if (mOffset == 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (mPresenter != null) {
                mPresenter.projectProgress(mProjectId, mOffset);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at offset 0 makes the response replace the whole list.
        mOffset = 0;
        if (mPresenter != null) {
            mPresenter.projectProgress(mProjectId, mOffset);
        }
    }


    @Override
    protected void onRetry() {
        super.onRetry();
        mOffset = 0;
        if (mPresenter != null) {
            mPresenter.projectProgress(mProjectId, mOffset);
        }
    }
}
