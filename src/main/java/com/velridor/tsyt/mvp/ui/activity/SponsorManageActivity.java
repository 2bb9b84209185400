/*
 * Shows the sponsor's users in a paged, pull-to-refresh list. mOffset is the shared paging state.
 * At 0 the next response replaces the list; any other value is the number of rows already loaded,
 * and the response is appended. Refresh and retry reset it to 0, load-more sets it to the
 * adapter's item count, and requestNet sends it to the injected presenter. Results arrive through
 * sponsorUserSuccess, and requestEnd stops both the refresh and load-more indicators.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.SponsorManageAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerSponsorManageComponent;
import com.velridor.tsyt.entity.SponsorUser;
import com.velridor.tsyt.mvp.contract.SponsorManageContract;
import com.velridor.tsyt.mvp.presenter.SponsorManagePresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SponsorManageActivity extends MvpActivity<SponsorManagePresenter> implements SponsorManageContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.c_title_view)
    ConstraintLayout mCTitleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Sent with each request and read again when the response arrives, to choose between replacing
     * and appending.
     */
    private int mOffset;

    private SponsorManageAdapter mManageAdapter;
    /**
     * Backing list shared with the adapter. It is only changed in place, each change followed by a
     * notify call, and is never reassigned after initData.
     */
    private List<SponsorUser.SponsorUserList> mSponsorUserLists;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSponsorManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected boolean useSliding() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sponsor_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText("用户管理");
        int dp11 = SizeUtils.dp2px(11f);
        mCTitleView.setPadding(0, ImmersionBar.getStatusBarHeight(this) + dp11, 0, dp11);
        mSponsorUserLists = new ArrayList<>();
        mManageAdapter = new SponsorManageAdapter(mSponsorUserLists);
        mRecyclerView.setAdapter(mManageAdapter);
        // This activity handles both the refresh and the load-more callbacks.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Sets up the state view before the first request so responses can switch it between empty
        // and content.
        initStateView();
        requestNet();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void sponsorUserSuccess(SponsorUser sponsorUser) {
        // A null response ends paging and shows the empty view, even if rows from earlier pages
        // are still in the list.
        if (null == sponsorUser) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            mSimpleMultiStateView.showEmptyView();
        } else {
            List<SponsorUser.SponsorUserList> userLists = sponsorUser.getList();
            int size = userLists.size();
            // An empty first page clears stale rows and shows the empty view. An empty later page
            // only marks that there is no more data.
            if (size == 0) {
                if (mOffset == 0) {
                    mSponsorUserLists.clear();
                    mManageAdapter.notifyDataSetChanged();
                    mSimpleMultiStateView.showEmptyView();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                if (mOffset == 0) {
                    mSponsorUserLists.clear();
                    mSponsorUserLists.addAll(userLists);
                    mManageAdapter.notifyDataSetChanged();
                } else {
                    mSponsorUserLists.addAll(userLists);
                    // Announces only the new rows. With 20 rows loaded and 10 arriving, the list
                    // grows to 30 and the inserted range starts at 30 - 10 = 20 with a count of
                    // 10.
                    mManageAdapter.notifyItemRangeInserted(mSponsorUserLists.size() - size, size);
                }
                mSimpleMultiStateView.showContent();
            }
        }
    }

    @Override
    public void requestEnd() {
        // Stops both indicators, since this one callback serves refresh and load-more alike.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The offset is the count of rows already shown. An empty list has nothing to continue
        // from, so load-more stops without sending a request.
        mOffset = mManageAdapter.getItemCount();
        if (mOffset == 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            requestNet();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Offset 0 makes the response replace the list instead of being appended.
        mOffset = 0;
        requestNet();
    }

    private void requestNet() {
        if (null != mPresenter) {
            mPresenter.sponsorUser(mOffset);
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Clears the no-more-data flag left by an earlier empty page, so load-more works again
        // after the reload.
        mRefreshLayout.setNoMoreData(false);
        mOffset = 0;
        requestNet();
    }
}
