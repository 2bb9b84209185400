/*
 * Paged list of the user's exchange records with pull-to-refresh and load-more. Each request
 * passes offset, the number of records already shown: refresh resets it to 0, load-more sets it to
 * the adapter's item count, and exchangeRecordSuccess uses the same offset to choose between
 * replacing the list, appending, showing the empty view or ending paging. requestFinal stops
 * whichever refresh or load animation is running. Taps on a record's action button are routed by
 * button type to logistics, coupons, red packets, or copying the exchange code to the clipboard.
 */
package com.velridor.tsyt.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.ExchangeRecordAdapter;
import com.velridor.tsyt.app.mvp.MvpActivity;
import com.velridor.tsyt.di.component.DaggerExchangeRecordComponent;
import com.velridor.tsyt.entity.ExchangeRecordInfo;
import com.velridor.tsyt.mvp.contract.ExchangeRecordContract;
import com.velridor.tsyt.mvp.presenter.ExchangeRecordPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.moor.imkf.utils.MoorUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * @Package: com.velridor.tsyt.mvp.ui.activity
 * @Description: 兑换记录
 */
public class ExchangeRecordActivity extends MvpActivity<ExchangeRecordPresenter> implements ExchangeRecordContract.View, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mIvTitle;
    @BindView(R.id.tv_right_opo)
    TextView mTvRightOpo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmart;
    private ExchangeRecordAdapter exchangeRecordAdapter;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExchangeRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.c_title_view).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_exchange_record;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        mIvTitle.setText("兑换记录");
        mTvRightOpo.setVisibility(View.GONE);

        initStateView();
        // The adapter starts with no data and is filled only by exchangeRecordSuccess.
        exchangeRecordAdapter = new ExchangeRecordAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(exchangeRecordAdapter);
        // The first page goes out with the current offset, which must be 0 so the reply replaces
        // the list and shows the content view.
        mPresenter.exchangeRecord(offset);
        mSmart.setOnRefreshLoadMoreListener(this);
        exchangeRecordAdapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.iv_back,})
    public void onViewClicked(@NotNull View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void exchangeRecordSuccess(@NotNull List<ExchangeRecordInfo> result) {
        // Example: with 20 records shown, load-more sends offset 20; a non-empty reply is appended
        // and an empty one ends paging. At offset 0 a non-empty reply replaces the list, and an
        // empty one clears the adapter's data and shows the empty view.
        if (result != null && result.size() > 0) {
            if (offset == 0) {
                exchangeRecordAdapter.setNewData(result);
                // The content view is switched on only for a first page; later pages keep the
                // current state view.
                mSimpleMultiStateView.showContent();
            } else {
                exchangeRecordAdapter.addData(result);
            }
        } else {
            if (offset > 0) {
                mSmart.finishLoadMoreWithNoMoreData();
            } else {
                exchangeRecordAdapter.getData().clear();
                mSimpleMultiStateView.showEmptyView();
            }
        }
    }

    @Override
    public void requestFinal() {
        if (mSmart != null) {
            // Each state is checked separately, so only the animation that is running gets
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
        // Using the item count as the offset makes the next page start right after the last shown
        // record.
        offset = exchangeRecordAdapter.getItemCount();
        mPresenter.exchangeRecord(offset);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts paging, so the reply replaces the whole list.
        offset = 0;
        mPresenter.exchangeRecord(offset);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tv_logistics child is handled; what it does depends on the record's button
        // type, and unknown types do nothing.
        if (view.getId() == R.id.tv_logistics) {//查看物流
            if (TextUtils.equals(exchangeRecordAdapter.getData().get(position).getBtn().getType(), "logistics")) {
                Intent intent = new Intent(this, OrderLogisticsActivity.class);
                // The whole record travels to the logistics screen as an extra, which requires
                // ExchangeRecordInfo to be Parcelable or Serializable.
                intent.putExtra("ExchangeRecordInfo",exchangeRecordAdapter.getData().get(position));
                startActivity(intent);
            } else if (TextUtils.equals(exchangeRecordAdapter.getData().get(position).getBtn().getType(), "coupons")) {
                CouponCardsActivity.startAct(this,"user_info");
            } else if (TextUtils.equals(exchangeRecordAdapter.getData().get(position).getBtn().getType(), "redpack")) {
                //跳转到我的红包
                Intent intent = new Intent(this, MineRedPacketActivity.class);
                startActivity(intent);
            } else if (TextUtils.equals(exchangeRecordAdapter.getData().get(position).getBtn().getType(), "exchange")) {
                // The exchange code is copied as is, and the toast shows even if the code is
                // empty.
                copyTxt(exchangeRecordAdapter.getData().get(position).getExchange_code());
                ToastUtils.showShort("已经复制到粘贴板");
            }
        }
    }
    //复制卡密数据到粘贴板
    public static void copyTxt(String parameter) {
        // Puts the text on the system clipboard as a plain-text clip labelled "text", replacing
        // the current clip; it uses the application context from MoorUtils.getApp(), so no
        // activity is needed.
        ClipboardManager clipboardManager = (ClipboardManager) MoorUtils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipboardData = ClipData.newPlainText("text", parameter);
        clipboardManager.setPrimaryClip(clipboardData);
    }
}
