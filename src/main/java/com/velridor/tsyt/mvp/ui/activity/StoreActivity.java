/*
 * Shows a store screen with a horizontal row of price tabs above a two-column grid of goods, with
 * pull-to-refresh and load-more paging. After injection, initData asks the presenter for the
 * filter list. Its callback selects the first price tab and requests the first page of goods. Tab
 * clicks, refresh and load-more all reissue the goods request using the shared price field and the
 * inherited offset field. The goods callback replaces the grid when offset is 0 and appends
 * otherwise, and requestFinal ends whichever refresh or load animation is still running.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.StoreProductAdapter;
import com.velridor.tsyt.adapter.StoreTabAdapter;
import com.velridor.tsyt.adapter.decoration.GridSpacingItemDecoration;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerStoreComponent;
import com.velridor.tsyt.entity.PointsGoodsFiltrateInfo;
import com.velridor.tsyt.entity.PointsGoodsListInfo;
import com.velridor.tsyt.mvp.contract.StoreContract;
import com.velridor.tsyt.mvp.presenter.StorePresenter;
import com.velridor.tsyt.widget.HorizontalRecyclerView;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Takes presenter callbacks through StoreContract.View and serves as the refresh layout's refresh
 * and load-more listener.
 */
public class StoreActivity extends MvpActivity<StorePresenter> implements StoreContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mIvTitle;
    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;
    @BindView(R.id.hr_tabs)
    HorizontalRecyclerView hr_tabs;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmart;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private StoreProductAdapter storeProductAdapter;
    private StoreTabAdapter storeTabAdapter;

    /**
     * Value of the selected price tab, sent with every goods request; it stays null until
     * pointsGoodsFiltrateListSuccess sets it, so a refresh before then sends null.
     */
    private String price;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the store component from the app component and this view, then injects this
        // activity, which is how mPresenter gets set.
        DaggerStoreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.c_title_view).statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mIvTitle.setText("金币商城");
        mTvRightOpo.setVisibility(View.VISIBLE);
        mTvRightOpo.setText("兑换记录");
        mTvRightOpo.setTextColor(getResources().getColor(R.color.c_E59500));
        initStateView();
        // Starts empty; the tabs arrive later in pointsGoodsFiltrateListSuccess.
        storeTabAdapter = new StoreTabAdapter(null);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        hr_tabs.setLayoutManager(mLinearLayoutManager);
        // The count check keeps a second 5dp spacing decoration from being stacked on the tab list
        // if initData runs again on the same view.
        if (hr_tabs.getItemDecorationCount() == 0) {
            hr_tabs.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(5), getResources().getColor(R.color.white)));
        }
        hr_tabs.setAdapter(storeTabAdapter);

        storeProductAdapter = new StoreProductAdapter(null);
        // Uses two columns stacked vertically, so goods of different heights pack without lining
        // up in rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);

        recyclerview.setAdapter(storeProductAdapter);


        // With no presenter nothing is requested, and the screen stays in its initial state.
        if (mPresenter != null) {
            mPresenter.pointsGoodsFiltrateList();
        }

        mSmart.setOnRefreshLoadMoreListener(this);


        initListener();
    }

    /**
     * 获取对应商品列表
     *
     * @param price
     */
    private void pointsGoodsList(String price) {
        if (mPresenter != null) {
            // Reads the inherited offset, so each caller sets it first: 0 for the first page, or
            // the number of goods already shown for the next page.
            mPresenter.pointsGoodsList(price, offset);
        }
    }


    private void initListener() {
        storeTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every tab's flag and then marks only the clicked one, so exactly one tab
                // is selected; notifyDataSetChanged then redraws them all.
                for (int i = 0; i < storeTabAdapter.getData().size(); i++) {
                    storeTabAdapter.getData().get(i).setSelected(false);
                }
                storeTabAdapter.getData().get(position).setSelected(true);
                storeTabAdapter.notifyDataSetChanged();
                price = storeTabAdapter.getData().get(position).getValue();
                // Resetting offset makes the reply replace the grid instead of appending the new
                // price's goods to the old list.
                offset = 0;
                if (mPresenter != null) {
                    pointsGoodsList(price);
                }
            }
        });

        storeProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(StoreActivity.this, GoodsDetailsActivity.class);
                // The detail screen receives the clicked goods' id under the "goods_id" key.
                intent.putExtra("goods_id", storeProductAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store;
    }


    @OnClick({R.id.iv_back, R.id.tv_right_opo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_opo:
                startActivity(new Intent(StoreActivity.this, ExchangeRecordActivity.class));
                break;
        }
    }

    @Override
    public void getPointsGoodsListSuccess(List<PointsGoodsListInfo> pointsGoodsListInfo) {
        // Four cases follow. A non-empty reply replaces the data at offset 0 or appends to it
        // otherwise. An empty reply at offset > 0 stops further loading, and an empty reply at
        // offset 0 shows the empty view. For example, a load-more with 10 goods shown sends offset
        // 10, and an empty reply then ends paging.
        if (pointsGoodsListInfo != null && pointsGoodsListInfo.size() > 0) {

            if (offset == 0) {
                storeProductAdapter.setNewData(pointsGoodsListInfo);
                mSimpleMultiStateView.showContent();
            } else {
                storeProductAdapter.addData(pointsGoodsListInfo);
            }

        } else {
            if(offset>0){
                mSmart.finishLoadMoreWithNoMoreData();
            }else {
                storeProductAdapter.getData().clear();
                mSimpleMultiStateView.showEmptyView();
            }
        }
    }

    @Override
    public void pointsGoodsFiltrateListSuccess(PointsGoodsFiltrateInfo pointsGoodsFiltrateInfo) {
        if (pointsGoodsFiltrateInfo != null) {

            // Expects at least one price entry, because get(0) throws IndexOutOfBoundsException on
            // an empty list; the first tab becomes both the selected tab and the default price.
            pointsGoodsFiltrateInfo.getPrice().get(0).setSelected(true);
            storeTabAdapter.setNewData(pointsGoodsFiltrateInfo.getPrice());
            price = pointsGoodsFiltrateInfo.getPrice().get(0).getValue();
            pointsGoodsList(price);

        }
    }

    @Override
    public void requestFinal() {
        if (mSmart != null) {
            // Checks the two states separately, so only the animation that is actually running is
            // finished.
            if (mSmart.getState() == RefreshState.Refreshing) {
                mSmart.finishRefresh();
            }
            if (mSmart.getState() == RefreshState.Loading) {
                mSmart.finishLoadMore();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page starts after the goods already shown: with 10 shown, offset becomes 10.
        offset = storeProductAdapter.getItemCount();
        pointsGoodsList(price);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh reloads the first page for the current price, and getPointsGoodsListSuccess
        // then replaces the list.
        offset = 0;
        pointsGoodsList(price);
    }
}
