/*
 * Shows a paged list of contracts of one type, taken from the "type" argument, in a RecyclerView
 * inside a pull-to-refresh layout. Loading waits until lazyLoadData, which sets up the state view
 * and the list, then asks the presenter for the first page. onRefresh, onRetry and onLoadMore
 * reuse the same presenter call with a different offset. getContractListSucess then replaces or
 * appends rows depending on that offset. Row buttons open the signing or checking URL, or start
 * PerfectInformationActivity for the row's order number.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.OrderConstractAdapter;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerContractComponent;
import com.velridor.tsyt.entity.ContractBean;
import com.velridor.tsyt.mvp.contract.ContractContract;
import com.velridor.tsyt.mvp.presenter.ContractPresenter;
import com.velridor.tsyt.mvp.ui.activity.PerfectInformationActivity;
import com.velridor.tsyt.utils.helper.NativeProtocolHelper;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Acts as the presenter's view, the refresh layout's listener and the adapter's child-click
 * listener, so all three sets of callbacks share the offset and type state.
 */
public class ContractFragment extends MvpLazyFragment<ContractPresenter> implements ContractContract.View, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;
    private OrderConstractAdapter orderConstractAdapter;

    /**
     * Contract type sent with every list request. It stays null when the fragment has no
     * arguments.
     */
    private String type;


    public static ContractFragment newInstance() {
        return new ContractFragment();
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // fragment, which fills mPresenter. Until then, the presenter null checks below skip every
        // request.
        DaggerContractComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contract, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    /**
     * The adapter starts with no data and is filled only by getContractListSucess. Rows are
     * separated by 12dp converted to pixels.
     */
    private void initRecyleView() {

        orderConstractAdapter = new OrderConstractAdapter(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new OrderFragment.SpacesItemDecoration(ArmsUtils.dip2px(getActivity(), 12)));
        recyclerview.setAdapter(orderConstractAdapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        orderConstractAdapter.setOnItemChildClickListener(this);
    }


    @Override
    protected void lazyLoadData() {
        // Order matters here. The adapter must exist before the request because the success
        // callback writes into it, and type must be read from the arguments before it is sent.
        initStateView();
        initRecyleView();
        getIntentData();
        if (mPresenter != null) {
            LogUtils.eTag("我的合同",type);
            // Sends the offset as a string with a page size of "10".
            mPresenter.getContractList(offset + "", type, "10");
        }
    }

    private void getIntentData() {

        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getString("type");
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page starts at the number of rows already shown; for example, 10 rows give
        // offset 10. With no rows there is nothing to continue from, so load-more ends with no
        // more data.
        offset = orderConstractAdapter.getItemCount();
        if (offset == 0) {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
            return;
        }
        if (mPresenter != null) {
            mPresenter.getContractList(offset + "", type, "10");
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator closes at once instead of waiting for the response. Offset 0 makes
        // the callback replace the whole list.
        refreshLayout.finishRefresh();
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getContractList(offset + "", type, "10");
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry reloads from the first page, just like a refresh.
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getContractList(offset + "", type, "10");
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_refusal) {

        } else if (view.getId() == R.id.tv_sign) {
            // A row's link opens only when it is present; a null or empty URL makes the tap do
            // nothing.
            if (!TextUtils.isEmpty(orderConstractAdapter.getData().get(position).getSigning_url())) {
                NativeProtocolHelper.getInstance().jumpTo(getActivity(), orderConstractAdapter.getData().get(position).getSigning_url(), null);
            }
        } else if (view.getId() == R.id.tv_check) {
            if (!TextUtils.isEmpty(orderConstractAdapter.getData().get(position).getCheck_url())) {
                NativeProtocolHelper.getInstance().jumpTo(getActivity(), orderConstractAdapter.getData().get(position).getCheck_url(), null);
            }
        } else if (view.getId() == R.id.tv_perfect) {
            Intent intent = new Intent(getActivity(), PerfectInformationActivity.class);
            // Passes the row's order number under the "order_no" extra.
            intent.putExtra("order_no",orderConstractAdapter.getData().get(position).getOrder_no());
            startActivity(intent);
        }
    }

    @Override
    public void getContractListSucess(ContractBean data) {

        // With rows, offset 0 replaces the data, while a later offset appends the rows and closes
        // the load-more indicator. Without rows, offset 0 shows the empty view and a later offset
        // marks the end of the data. The offset read here is whatever the latest request set.
        if (data.getList() != null && data.getList().size() > 0) {
            mSimpleMultiStateView.showContent();
            if (offset == 0) {
                orderConstractAdapter.setNewData(data.getList());
            } else {
                orderConstractAdapter.addData(data.getList());
                mSmartRefresh.finishLoadMore();
            }
        } else {
            if (offset == 0) {
                mSimpleMultiStateView.showEmptyView();
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }


}
