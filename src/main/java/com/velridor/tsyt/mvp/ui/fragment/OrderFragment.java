/*
 * Shows a list of orders filtered by one status, loads it a page at a time, and lets the user act
 * on each row. The "type" argument selects a status code from statusMap. lazyLoadData builds the
 * list and asks the presenter for the first ten orders, and the presenter answers through
 * showOrderList, which replaces or appends rows depending on offset. Row buttons open other
 * screens, or confirm a cancel or delete in a dialog before calling the presenter. Cancel and
 * delete successes and failed deposit submissions are posted as OrderMsgEvent, and refreshProject
 * reloads the first page whenever one arrives.
 */
package com.velridor.tsyt.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tortevik.library.dialog.MessageDialog;
import com.velridor.tsyt.R;
import com.velridor.tsyt.adapter.OrderAdapter;
import com.velridor.tsyt.app.mvp.MvpLazyFragment;
import com.velridor.tsyt.di.component.DaggerOrderComponent;
import com.velridor.tsyt.entity.OfferBuyBean;
import com.velridor.tsyt.entity.OrderList;
import com.velridor.tsyt.event.OrderMsgEvent;
import com.velridor.tsyt.mvp.contract.OrderContract;
import com.velridor.tsyt.mvp.presenter.OrderPresenter;
import com.velridor.tsyt.mvp.ui.activity.OrderDetailActivity;
import com.velridor.tsyt.mvp.ui.activity.PayOrderActivity;
import com.velridor.tsyt.mvp.ui.activity.PerfectInformationActivity;
import com.velridor.tsyt.mvp.ui.activity.PurchaseProjectActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.widget.pager.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts both as the presenter's view and as the pull-to-refresh and load-more listener. mPresenter
 * is checked for null before nearly every request, and a request is simply skipped when it is
 * null.
 */
public class OrderFragment extends MvpLazyFragment<OrderPresenter> implements OrderContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;
    /**
     * Row index from which the next page is requested. It is 0 for the first page, and
     * showOrderList reads it to decide between replacing and appending rows.
     */
    private int offset = 0;

    /**
     * Holds only the most recent page returned by the presenter. The accumulated rows live in the
     * adapter.
     */
    List<OrderList.ListBean> mOrderList;
    private OrderAdapter orderAdapter;
    /**
     * Maps the "type" argument to the status string sent to the presenter. A type with no entry
     * maps to null.
     */
    private Map<String, String> statusMap = new HashMap<>();
    private int mCancelPos = 0;
    private int mDeletePos = 0;
    private int cancelBooking = 0;
    private String type;
    private String orderCatory;
    private boolean isFirst = true;
    private Activity mActivity;

    /**
     * Sets no arguments, so type stays null unless the caller adds a Bundle with a "type" string.
     */
    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter into
        // it.
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts this fragment into EventBus delivery, which refreshProject depends
        // on.
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //指定fragment颜色
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * The order matters here. type must be read before initView passes it to the adapter, and the
     * adapter must exist before the request, because showOrderList writes into it.
     */
    @Override
    protected void lazyLoadData() {
        initStateView();
        getIntentData();
        statusMap.put("wait", "0");//待付款
        statusMap.put("com_pay", "1");
        statusMap.put("back", "2");
        statusMap.put("devide", "3");
        statusMap.put("complete", "4");//已完成
        statusMap.put("close", "5");//已关闭
        // "all" sends an empty status string rather than a code, so no single status is selected.
        statusMap.put("all", "");//全部
        statusMap.put("booking", "6");//预订单
        initView();
        if (null != mPresenter) {
            LogUtils.debugInfo("getOrderList", type + " " + statusMap.get(type));
            // The arguments are the start offset, the status code and a page size of "10", all
            // passed as strings.
            mPresenter.getOrderList(offset + "", statusMap.get(type), "10");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh spinner is stopped right away, before the reload finishes. Resetting offset
        // to 0 makes showOrderList replace the rows instead of appending to them.
        refreshLayout.finishRefresh();
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getOrderList(offset + "", statusMap.get(type), "10");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page starts after the rows already shown. For example, with 20 rows loaded the
        // request is ("20", status, "10").
        offset = orderAdapter.getItemCount();
        // With no rows there is nothing to continue from, so load-more is closed without a
        // request.
        if (offset == 0) {
            smartRefresh.finishLoadMoreWithNoMoreData();
            return;
        } else {
            if (mPresenter != null) {
                mPresenter.getOrderList(offset + "", statusMap.get(type), "10");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a PurchaseProjectActivity; attaching to any other context type throws
        // ClassCastException.
        mActivity = ((PurchaseProjectActivity) context);

    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // A retry always restarts from the first page.
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getOrderList(offset + "", statusMap.get(type), "10");
        }
    }

    @Override
    public void showOrderList(OrderList orderList) {
        this.mOrderList = orderList.getList();
        LogUtils.debugInfo("showOrderList", GsonUtils.toJson(mOrderList));
        LogUtils.debugInfo("showOrderList11111", (mOrderList == null ? 0 : mOrderList.size()) + "");
        if (mOrderList != null && mOrderList.size() > 0) {
            mSimpleMultiStateView.showContent();
            // A first-page result replaces the adapter's rows. Any later page is appended and the
            // load-more footer is closed.
            if (offset == 0) {
                orderAdapter.setNewData(mOrderList);
            } else {
                orderAdapter.addData(mOrderList);
                smartRefresh.finishLoadMore();
            }
        } else {
            // An empty first page shows the empty state. An empty later page marks the end of the
            // list.
            if (offset == 0) {
                mSimpleMultiStateView.showEmptyView();
            } else {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void cancelOrderSucess() {
        LogUtils.debugInfo("取消成功11111");
        // Every subscribed order list, including this one, receives the event and reloads its
        // first page in refreshProject.
        EventBus.getDefault().post(new OrderMsgEvent("ORDER_CANCEL_SUCESS"));
    }

    @Override
    public void deleteOrderSucess() {
        LogUtils.debugInfo("删除成功11111");
        EventBus.getDefault().post(new OrderMsgEvent("ORDER_DELETE_SUCESS"));
    }

    @Override
    public void offerBuySuccess(OfferBuyBean bean) {
        // On success the payment screen opens for the order number the server returned. A null
        // bean is ignored.
        if (null != bean) {
            Intent intent = new Intent(mContext, PayOrderActivity.class);
            intent.putExtra("orderNo", bean.getOrder_no());
            startActivity(intent);
        }
    }

    @Override
    public void offerBuyFailed() {
        // Posting this event makes refreshProject reload the list after a failed deposit
        // submission.
        EventBus.getDefault().post(new OrderMsgEvent("ORDER_BOOKING_FAILED"));
    }

    @Override
    public void getOrderListFailed() {

    }

    /**
     * Adds a gap of space pixels below every item and above the first one. With space = 30, item 0
     * gets top 30 and bottom 30, and each later item gets bottom 30 only.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;
            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildPosition(view) == 0) {
                outRect.top = space;
            }
        }
    }

    private void getIntentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments type stays null. refreshProject then does nothing, and requests
            // are sent with a null status.
            type = arguments.getString("type");
        }
    }

    private void initView() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        orderAdapter = new OrderAdapter(mOrderList, type);
        orderAdapter.notifyDataSetChanged();
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index the adapter's accumulated rows, not only the latest page.
                List<OrderList.ListBean> data = orderAdapter.getData();
                switch (view.getId()) {
                    case R.id.tv_perfect_information://完善资料
                        Intent intent = new Intent(getActivity(), PerfectInformationActivity.class);
                        intent.putExtra("order_no",data.get(position).getOrder_no());
                        startActivity(intent);
                        break;

                    // The tapped position is passed to the dialog, which reads the order when the
                    // user confirms.
                    case R.id.tv_order_cancel_booking:
                        if (mPresenter != null) {
                            cancelBooking = position;
                            if (data.size() > 0) {
                                cancleBookingOrderDialog(position);
                            }
                        }
                        break;

                    case R.id.tv_order_diss:
                        if (mPresenter != null) {
                            mCancelPos = position;
                            if (data.size() > 0) {
                                dissOrderDialog(position);
                            }
                        }
                        break;

                    case R.id.tv_order_delete://删除
                        if (mPresenter != null) {
                            mDeletePos = position;
                            if (data.size() > 0) {
                                deleteOrderDialog(position);
                            }
                        }
                        break;

                    case R.id.tv_order_to_buy:
                        Intent inte = new Intent(mContext, PayOrderActivity.class);
                        if (data.size() > 0) {
                            inte.putExtra("orderNo", data.get(position).getOrder_no());
                            startActivity(inte);
                        }
                        break;

                    case R.id.tv_order_offer_buy:
                        //预定金提交
                        if (mPresenter != null) {
                            // The outcome comes back through offerBuySuccess or offerBuyFailed.
                            mPresenter.offerBuy(data.get(position).getOrder_no());
                        }
                        break;

                }
            }
        });
        // Tapping a row anywhere other than its buttons opens that order's detail screen.
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderList.ListBean listBean = orderAdapter.getData().get(position);
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("order_no", listBean.getOrder_no());
            startActivity(intent);
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The 10dp value is converted to pixels before it reaches SpacesItemDecoration.
        recyclerview.addItemDecoration(new SpacesItemDecoration(ArmsUtils.dip2px(mContext, 10)));
        recyclerview.setAdapter(orderAdapter);
    }

    /**
     * Asks for confirmation before cancelling the order at position. It does nothing if the
     * fragment is detached. On confirm with no presenter, the dialog is left open.
     */
    public void dissOrderDialog(int position) {
        final List<OrderList.ListBean> list = orderAdapter.getData();
        if (getActivity() == null) {
            return;
        }
        new MessageDialog.Builder(getActivity())
                .setMessage("确定取消此订单么")
                .setTitle("提示")
                .setCancel("取消")
                .setConfirm("确定")
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(Dialog dialog) {
                        if (mPresenter == null) {
                            return;
                        }
                        mPresenter.cancelOrder(list.get(position).getOrder_no());
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Same flow as dissOrderDialog, but confirming calls deleteOrder. Success is reported through
     * deleteOrderSucess.
     */
    public void deleteOrderDialog(int position) {
        final List<OrderList.ListBean> list = orderAdapter.getData();
        if (getActivity() == null) {
            return;
        }
        new MessageDialog.Builder(getActivity())
                .setMessage("确定删除此订单么")
                .setTitle("提示")
                .setCancel("取消")
                .setConfirm("确定")
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(Dialog dialog) {
                        if (mPresenter == null) {
                            return;
                        }
                        mPresenter.deleteOrder(list.get(position).getOrder_no());
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Confirming calls the same cancelOrder as dissOrderDialog; only the prompt text differs.
     */
    public void cancleBookingOrderDialog(int position) {
        final List<OrderList.ListBean> list = orderAdapter.getData();
        if (getActivity() == null) {
            return;
        }
        new MessageDialog.Builder(getActivity())
                .setMessage("确定取消预定订单么")
                .setTitle("提示")
                .setCancel("取消")
                .setConfirm("确定")
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(Dialog dialog) {
                        if (mPresenter == null) {
                            return;
                        }
                        mPresenter.cancelOrder(list.get(position).getOrder_no());
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Each of the six listed event strings reloads the first page. Any other string is ignored. No
     * reload happens while type is empty or no presenter is present.
     */
    @Subscribe
    public void refreshProject(OrderMsgEvent msg) {
        if (msg == null) {
            return;
        }
        String opSucessType = msg.opSucessType;
        switch (opSucessType) {
            case "ORDER_DELETE_SUCESS":
            case "ORDER_BACK_MONEY_SUCESS":
            case "ORDER_CANCEL_SUCESS":
            case "ORDER_PAY_SUCESS":
            case "ORDER_CANCEL_BOOKING_SUCESS":
            case "ORDER_BOOKING_FAILED":
                LogUtils.debugInfo("----------刷新" + type);
                if (TextUtils.isEmpty(type) || null == mPresenter || null == statusMap) {
                    return;
                }
                LogUtils.debugInfo("----------刷新1" + type);
                offset = 0;
                mPresenter.getOrderList(offset + "", statusMap.get(type), "10");
                break;

            default:
                break;
        }
    }
}
