/*
 * Lists daily push messages in pages of ten, which the presenter fetches as "dailypush" entries.
 * initData sizes the status-bar spacer and builds the list, which shows the loading view and
 * requests the first page. Pull-to-refresh, load-more and retry all call getListDaily with the
 * offset field inherited from the superclass. getListDailySucess reads that same offset to decide
 * whether to replace or append the list. After the first non-empty first page it posts a MsgRead
 * event on EventBus, and tapping a row opens that item's url through NativeProtocolHelper.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.velridor.tsyt.di.component.DaggerEveryDayNewsComponent;
import com.velridor.tsyt.entity.DailyNews;
import com.velridor.tsyt.entity.MsgRead;
import com.velridor.tsyt.mvp.contract.EveryDayNewsContract;
import com.velridor.tsyt.mvp.presenter.EveryDayNewsPresenter;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 每日推送消息二级页面
 */

public class EveryDayNewsActivity extends MvpActivity<EveryDayNewsPresenter> implements EveryDayNewsContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.state_bar)
    View stateBar;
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
    private int mStatusBarHeight;

    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;


    @Override
    protected boolean useSliding() {
        return true;
    }

    /**
     * Adapter shared by the load callbacks; its item count becomes the next load-more offset.
     */
    private DayNewsAdapter mDayNewsAdapter;

    private java.util.List<DailyNews> dayNewsBeans;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEveryDayNewsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_every_day_news;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initStateBar();
        initStateView();
        initRecyclerView();

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onSelfDestroying() {
        finish();
        //销毁当前页面
    }

    /**
     * Several views are bound here, but only the back button is handled; clicks on the others
     * match no case.
     */
    @OnClick({R.id.title_tv, R.id.iv_back, R.id.title_bar, R.id.recyclerview, R.id.smart_refresh, R.id.SimpleMultiStateView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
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
        // The spacer takes the status bar height. Its layout params are cast to
        // LinearLayout.LayoutParams, so it must sit inside a LinearLayout.
        mStatusBarHeight = ImmersionBar.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) stateBar.getLayoutParams();
        layoutParams.height = mStatusBarHeight;
        stateBar.setLayoutParams(layoutParams);
    }

    /**
     * Counts successful non-empty first-page loads, and only the first, when the count reaches 1,
     * posts the read event. For example, the initial load makes it 1 and sendMsg runs, while a
     * later refresh makes it 2 and nothing is posted.
     */
    private int isFirstLoadedSucess = 0;

    private void initRecyclerView() {
        mDayNewsAdapter = new DayNewsAdapter(dayNewsBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new CustomItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.divider_gray, SizeUtils.dp2px(17)));
        recyclerview.setAdapter(mDayNewsAdapter);
        mDayNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NativeProtocolHelper.getInstance().jumpTo(EveryDayNewsActivity.this, false, null, mDayNewsAdapter.getItem(position).getUrl(), mDayNewsAdapter.getItem(position).getMsg_title());
            }
        });

        // The loading view stays until getListDailySucess shows either the content or the empty
        // view.
        mSimpleMultiStateView.showLoadingView();
        if (mPresenter != null) {
            // Request arguments are all strings: the offset, a page size of 10 and the "dailypush"
            // category.
            mPresenter.getListDaily(offset + "", "10", "dailypush");

        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // 加载错误页面、无网络错误页面的点击事件。
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getListDaily(offset + "", "10", "dailypush");

        }
    }

    @Override
    public void getListDailySucess(List<DailyNews> dayNewsBeans) {
        if (dayNewsBeans != null && dayNewsBeans.size() > 0) {
            mSimpleMultiStateView.showContent();
            // An offset of 0 marks a first page (initial load, refresh or retry), so the data is
            // replaced. Any other offset means load-more, so the items are appended and the
            // load-more footer is finished.
            if (offset == 0) {
                mDayNewsAdapter.setNewData(dayNewsBeans);
                isFirstLoadedSucess++;
                if (isFirstLoadedSucess == 1) {
                    sendMsg();
                }
            } else {
                mDayNewsAdapter.addData(dayNewsBeans);
                smartRefresh.finishLoadMore();
            }
        } else {
            // An empty first page shows the empty view, while an empty later page marks the list
            // as having no more data.
            if (offset == 0) {
                mSimpleMultiStateView.showEmptyView();
            } else {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @Override
    public void doFinal() {
        // Both states are checked so that whichever gesture is still running, refresh or
        // load-more, gets ended.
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
    public void getListDailyFailed() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The offset is the number of rows already shown, so with 10 loaded the next request
        // starts at offset 10. With no rows there is nothing to page from, so loading is closed as
        // finished.
        offset = mDayNewsAdapter.getItemCount();
        if (offset != 0) {
            if (mPresenter != null) {
                mPresenter.getListDaily(offset + "", "10", "dailypush");
            }
        } else {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getListDaily(offset + "", "10", "dailypush");
        }
    }

    public void sendMsg() {
        //eventbus传递数据
        MsgRead msgRead = new MsgRead("dailypush");
        EventBus.getDefault().post(msgRead);
    }
}
