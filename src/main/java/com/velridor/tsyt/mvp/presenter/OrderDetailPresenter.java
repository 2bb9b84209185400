/*
 * Presents an order's detail screen: it loads one order, deletes or cancels it, re-orders it, and
 * asks for the phone-call permission. Each order action sends the order number under the key
 * "order_no" through the injected model, composes the request with a NetRequestTransformer bound
 * to the view, and subscribes a NetObserver whose success callback hands the response data to a
 * matching view method. The permission flow goes through PermissionUtil with the injected
 * RxPermissions and error handler. Every action waits for the view to call it; nothing here is
 * tied to a lifecycle event.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MoveOrder;
import com.velridor.tsyt.entity.OfferBuyBean;
import com.velridor.tsyt.entity.OrderDetailBean;
import com.velridor.tsyt.mvp.contract.OrderDetailContract;
import com.velridor.tsyt.mvp.model.OrderDetailModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <pre>
 *     desc   : 订单详情
 * </pre>
 */
@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {

    /**
     * Used only by requestPermission, together with mErrorHandler.
     */
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Takes the concrete OrderDetailModel, which the base class exposes as mModel for the request
     * methods below.
     */
    @Inject
    public OrderDetailPresenter(OrderDetailModel model, OrderDetailContract.View rootView) {
        super(model, rootView);
    }

    public void orderDetail(String orderNumber) {
        HttpParams params = new HttpParams();
        params.put("order_no", orderNumber);
        // The detail, delete and cancel requests compose the transformer with the same four
        // arguments, while offerBuy passes only false after the view.
        mModel.orderDetail(params)
                .compose(new NetRequestTransformer<>(mRootView, true, "", true))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<OrderDetailBean>>() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<OrderDetailBean> orderDetailBeanBaseResponse) {
                        // A null response is skipped; otherwise its getData() result is passed
                        // straight to the view.
                        if (orderDetailBeanBaseResponse != null)
                            mRootView.orderDetailSuccess(orderDetailBeanBaseResponse.getData());
                    }
                }));
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String orderNumber) {
        HttpParams params = new HttpParams();
        params.put("order_no", orderNumber);
        mModel.deleteOrder(params)
                .compose(new NetRequestTransformer<>(mRootView, true, "", true))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<MoveOrder>>() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<MoveOrder> orderContractBeanBaseResponse) {
                        // Delete and cancel both return MoveOrder data and differ only in the
                        // model call made and the view method reached.
                        if (orderContractBeanBaseResponse != null)
                            mRootView.deleteOrderSuccess(orderContractBeanBaseResponse.getData());
                    }
                }));
    }


    /**
     * 取消订单
     */
    public void cancelOrder(String orderNumber) {
        HttpParams params = new HttpParams();
        params.put("order_no", orderNumber);
        mModel.cancelOrder(params)
                .compose(new NetRequestTransformer<>(mRootView, true, "", true))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<MoveOrder>>() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<MoveOrder> orderContractBeanBaseResponse) {
                        if (orderContractBeanBaseResponse != null)
                            mRootView.cancelOrderSuccess(orderContractBeanBaseResponse.getData());
                    }
                }));
    }


    public void requestPermission() {
        // Requests CALL_PHONE only; the view learns the outcome through one of the three
        // callbacks.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.requestPermissionSuccess();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Plain denial and denial with never-ask-again both map to permissionToFail, so
                // the view cannot tell the two apart from this call.
                mRootView.permissionToFail();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.permissionToFail();
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.CALL_PHONE);
    }


    /**
     * 再来一单
     */
    public void offerBuy(String orderNo) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_no", orderNo);
        // The repeat order is requested with the old order's number as its only parameter, and the
        // reply arrives as OfferBuyBean data.
        mModel.offerBuy(httpParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<OfferBuyBean>>() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<OfferBuyBean> orderDetailBeanBaseResponse) {
                        if (orderDetailBeanBaseResponse != null)
                            mRootView.offerBuySuccess(orderDetailBeanBaseResponse.getData());
                    }
                }));
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first, then four collaborator references are dropped; mRxPermissions
        // is left as set.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
