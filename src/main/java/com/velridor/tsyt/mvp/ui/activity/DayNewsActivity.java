/*
 * Shows a paged list of daily news items with pull-to-refresh and load-more. initData sizes the
 * status-bar spacer, prepares the state view and the list, and starts the first request. Every
 * request goes through the presenter's getListDaily with offset as the start index, a page size of
 * 10 and the type dailypush. getListDailySucess replaces or appends data depending on whether
 * offset is 0, and doFinal ends any running refresh or load-more animation. Refresh and retry
 * reset offset to 0, and load-more sets it to the number of items already shown.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.DayNewsAdapter;
import com.velridor.tsyt.adapter.decoration.CustomItemDecoration;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerDayNewsActivityComponent;
import com.velridor.tsyt.entity.DailyNews;
import com.velridor.tsyt.mvp.contract.DayNewsActivityContract;
import com.velridor.tsyt.mvp.presenter.DayNewsActivityPresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class DayNewsActivity
        extends MvpActivity<DayNewsActivityPresenter>
        implements DayNewsActivityContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_tv)
    AppCompatTextView titleTv;
    @BindView(R.id.c_title_view)
    ConstraintLayout cTitleView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;
    @BindView(R.id.state_bar)
    View stateBar;

    private int mStatusBarHeight;

    private DayNewsAdapter mDayNewsAdapter;

    /**
     * Never assigned in this class. The adapter is therefore constructed with null and filled only
     * through setNewData and addData.
     */
    private List<DailyNews> dayNewsBeans;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDayNewsActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_day_news;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initStateBar();

        initStateView();

        initRecyclerView();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails fast before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onSelfDestroying() {
        finish();
    }

    @OnClick({R.id.state_bar, R.id.iv_back, R.id.title_tv, R.id.c_title_view, R.id.recyclerview, R.id.smart_refresh})
    public void onViewClicked(View view) {
        // Only the back button acts. Taps on the other bound views reach the default branch and do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        mImmersionBar.titleBar(R.id.title_bar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    private void initStateBar() {

        mStatusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The cast assumes the spacer sits in a LinearLayout. Its height is set to the status bar
        // height so the content starts below it.
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) stateBar.getLayoutParams();
        params.height = mStatusBarHeight;
        stateBar.setLayoutParams(params);
    }

    private void initRecyclerView() {
        mDayNewsAdapter = new DayNewsAdapter(dayNewsBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new CustomItemDecoration(this, LinearLayoutManager.VERTICAL,
                R.drawable.divider_gray, SizeUtils.dp2px(17)));
        recyclerview.setAdapter(mDayNewsAdapter);
        mDayNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item taps only show a short toast with the tapped position.
                Toast.makeText(DayNewsActivity.this, position + ":::跳转新闻详情 ", Toast.LENGTH_SHORT).show();
            }
        });

        // The loading view stays until the first response, which replaces it with the content or
        // the empty view.
        mSimpleMultiStateView.showLoadingView();
        if (mPresenter != null) {
            mPresenter.getListDaily(offset + "", 10 + "", "dailypush");
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();

        // Retry restarts from the first page so that a success replaces the list instead of
        // appending to it.
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getListDaily(offset + "", 10 + "", "dailypush");
        }
    }

    @Override
    public void getListDailySucess(List<DailyNews> dailyNews) {
        // Null and empty responses are treated the same. On the first page the empty view shows;
        // on later pages load-more is marked finished with no more data. Example: with 10 items
        // shown, load-more requests offset 10, and an empty reply ends paging.
        if (dailyNews != null && dailyNews.size() > 0) {
            mSimpleMultiStateView.showContent();
            if (offset == 0) {
                mDayNewsAdapter.setNewData(dailyNews);
            } else {
                mDayNewsAdapter.addData(dailyNews);
                smartRefresh.finishLoadMore();
            }
        } else {
            if (offset == 0) {
                mSimpleMultiStateView.showEmptyView();
            } else {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getListDailyFailed() {

    }

    @Override
    public void doFinal() {
        // The null check guards calls made after the views are unbound. Each state is checked
        // separately so that only the running animation is finished.
        if (smartRefresh != null) {
            if (smartRefresh.getState() == RefreshState.Refreshing) {
                smartRefresh.finishRefresh();
            }
            if (smartRefresh.getState() == RefreshState.Loading) {
                smartRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page starts at the current item count. For example, 20 items shown gives offset
        // 20 and a request for 10 more. An empty list has nothing to page from, so paging is ended
        // instead.
        offset = mDayNewsAdapter.getItemCount();
        if (offset == 0) {
            smartRefresh.finishLoadMoreWithNoMoreData();
            return;
        }

        if (mPresenter != null) {
            mPresenter.getListDaily(offset + "", 10 + "", "dailypush");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh resets to the first page, so getListDailySucess replaces the list instead of
        // appending.
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getListDaily(offset + "", 10 + "", "dailypush");
        }
    }
}
