/*
 * Backs an order list screen. It loads a page of orders, cancels or deletes an order, and calls
 * offerBuy for an order. Each method packs its string arguments into HttpParams and gets an
 * observable from the injected model. It composes that observable with a NetRequestTransformer
 * built with false as a second argument, then subscribes a NetObserver whose callback forwards
 * results to the view. Only offerBuy reports failure to the view, since the other error callbacks
 * are empty. onDestroy nulls the injected fields, including the error handler that each observer
 * receives.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MoveOrder;
import com.velridor.tsyt.entity.OfferBuyBean;
import com.velridor.tsyt.entity.OrderList;
import com.velridor.tsyt.mvp.contract.OrderContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * This presenter is fragment-scoped, whereas OrderLogisticsPresenter is activity-scoped.
 */
@FragmentScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point, new requests would pass a null error handler to NetObserver.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取订单列表
     */
    public void getOrderList(String offset, String orderStatus, String length) {
        // Values go into the map as given, with no parsing, checking or defaults done here. A
        // caller must supply all three.
        HttpParams params = new HttpParams();
        params.put("offset", offset);
        params.put("length", length);
        params.put("order_status", orderStatus);
        mModel.getOrderList(params)
                .compose(new NetRequestTransformer<BaseResponse<OrderList>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<OrderList>>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<OrderList>>() {
                    @Override
                    public void onSuccess(BaseResponse<OrderList> response) {
                        // The guard is on the response, not on mRootView, which is called
                        // directly. A null data payload is forwarded to showOrderList as is.
                        if (response != null) {
                            mRootView.showOrderList(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }));
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String order_no) {
        HttpParams params = new HttpParams();
        params.put("order_no", order_no);
        // The MoveOrder payload is never read, so success only notifies the view.
        mModel.cancelOrder(params)
                .compose(new NetRequestTransformer<BaseResponse<MoveOrder>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<MoveOrder>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<MoveOrder>>() {
                    @Override
                    public void onSuccess(BaseResponse<MoveOrder> response) {
                        if (response != null) {
                            mRootView.cancelOrderSucess();
                        }
                    }

                    // An empty error callback, so a failed cancel produces no view update from
                    // here.
                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String order_no) {
        HttpParams params = new HttpParams();
        params.put("order_no", order_no);
        // Follows the same shape as cancelOrder, differing only in the model call and in the view
        // method called on success.
        mModel.deleteOrder(params)
                .compose(new NetRequestTransformer<BaseResponse<MoveOrder>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<MoveOrder>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<MoveOrder>>() {
                    @Override
                    public void onSuccess(BaseResponse<MoveOrder> response) {
                        if (response != null) {
                            mRootView.deleteOrderSucess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * Sends the order number under order_no. The OfferBuyBean data goes to the view on success,
     * and offerBuyFailed is called on error.
     */
    public void offerBuy(String order_no) {
        HttpParams params = new HttpParams();
        params.put("order_no", order_no);
        mModel.offerBuy(params)
                .compose(new NetRequestTransformer<BaseResponse<OfferBuyBean>>(mRootView,false))
                .subscribe(new NetObserver<BaseResponse<OfferBuyBean>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OfferBuyBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<OfferBuyBean> response) {
                        if (response != null) {
                            mRootView.offerBuySuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // This is the only error path in this presenter that reaches the view. The
                        // code and message are not passed on.
                        mRootView.offerBuyFailed();
                    }
                }));
    }
}
