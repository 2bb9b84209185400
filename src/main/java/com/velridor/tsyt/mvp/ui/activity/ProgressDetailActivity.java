/*
 * Shows one project progress entry in a web view. Pulling down moves to the previous entry and
 * pulling up moves to the next. initData reads the starting id from the "progress_id" extra and
 * requests that entry. progressDetailSuccess loads the entry's url, records the neighbour ids and
 * shows their titles and release times in the refresh header and load footer, enabling a gesture
 * only when that neighbour exists. refreshOrLoadMoreSuccess closes whichever gesture is still
 * running, and mCurrentProgressId lets a retry reload the entry last shown.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerProgressDetailComponent;
import com.velridor.tsyt.entity.ProgressDetail;
import com.velridor.tsyt.mvp.contract.ProgressDetailContract;
import com.velridor.tsyt.mvp.presenter.ProgressDetailPresenter;
import com.velridor.tsyt.view.footer.ProgressLoadFooter;
import com.velridor.tsyt.view.header.ProgressRefreshHeader;
import com.velridor.tsyt.view.web.WebHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 项目动态详情
 */
public class ProgressDetailActivity extends MvpActivity<ProgressDetailPresenter> implements ProgressDetailContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView mIvTitle;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.header_view)
    ProgressRefreshHeader mRefreshHeader;
    @BindView(R.id.footer_view)
    ProgressLoadFooter mLoadFooter;
    @BindView(R.id.s_web_root)
    NestedScrollView mSWebRoot;
    /**
     * mPreviousId and mNextId are overwritten only when the response has that neighbour. An older
     * id can therefore stay, but the matching gesture is disabled in that case.
     */
    private String mPreviousId;
    private String mNextId;
    private String mCurrentProgressId;
    private WebHelper mWebHelper;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProgressDetailComponent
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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_progress_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mIvTitle.setText("项目进展");
        // Sizes the placeholder view to the status bar height, so the title sits below the status
        // bar.
        ViewGroup.LayoutParams layoutParams = mViewStatusBar.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        mViewStatusBar.setLayoutParams(layoutParams);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // This is null if the extra is missing, and requestDetail then sends nothing.
        mCurrentProgressId = getIntent().getStringExtra("progress_id");
        initStateView();
        requestDetail(mCurrentProgressId);
    }

    private void requestDetail(String progress_id) {
        // Null or empty ids send no request.
        if (TextUtils.isEmpty(progress_id)) {
            return;
        }
        if (mPresenter != null) {
            mPresenter.progressDetail(progress_id);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // With no next id, the footer closes at once and load-more is turned off, because there is
        // nothing to fetch.
        if (TextUtils.isEmpty(mNextId)) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setEnableLoadMore(false);
            return;
        }
        requestDetail(mNextId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // With no previous id, the header closes at once and pull-down is turned off.
        if (TextUtils.isEmpty(mPreviousId)) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setEnableRefresh(false);
            return;
        }
        requestDetail(mPreviousId);
    }


    @Override
    public void progressDetailSuccess(ProgressDetail progressDetail) {
        ProgressDetail.CurrentDetail detail = progressDetail.getDetail();
        // A response without a current entry shows the empty state and leaves the stored ids
        // unchanged.
        if (detail == null) {
            mSimpleMultiStateView.setEmptyViewClick(true);
            mSimpleMultiStateView.showEmptyView("暂无进度");
            return;
        }
        // Stored so that onRetry requests the entry actually shown. After moving between entries,
        // this differs from the intent's id.
        mCurrentProgressId = detail.getId();
        mSimpleMultiStateView.showContent();
        // The helper is built once, so its getLoaderUrl keeps returning the url of the first
        // detail. Later entries are loaded through retryLoader with their own url.
        if (mWebHelper == null) {
            mWebHelper = new WebHelper(this, null, Color.parseColor("#fffffe")) {
                @Override
                public String getLoaderUrl() {
                    return detail.getUrl();
                }

                @Override
                public ViewGroup getWebRootView() {
                    return mSWebRoot;
                }
            };
        }
        // Stops any fling and jumps to the top, so each new entry starts at its beginning.
        mSWebRoot.fling(0);
        mSWebRoot.scrollTo(0,0);
        mWebHelper.retryLoader(detail.getUrl());
        ProgressDetail.PreviousDetail previousDetail = progressDetail.getPrevious_detail();
        if (previousDetail == null) {
            mRefreshLayout.setEnableRefresh(false);
        } else {
            mRefreshLayout.setEnableRefresh(true);
            mPreviousId = previousDetail.getId();
            mRefreshHeader.setReleaseTime(previousDetail.getRelease_time());
            mRefreshHeader.setTitle(previousDetail.getTitle());
        }
        ProgressDetail.NextDetail nextDetail = progressDetail.getNext_detail();
        if (nextDetail == null) {
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
            mNextId = nextDetail.getId();
            mLoadFooter.setReleaseTime(nextDetail.getRelease_time());
            mLoadFooter.setTitle(nextDetail.getTitle());
        }

    }


    @Override
    public void refreshOrLoadMoreSuccess() {
        // The state is read before each finish call, so only the gesture actually running is
        // closed.
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Reloads the entry last shown, not the neighbour ids.
        requestDetail(mCurrentProgressId);
    }
}
