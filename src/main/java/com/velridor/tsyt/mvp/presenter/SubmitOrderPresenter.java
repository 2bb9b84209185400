/*
 * Drives a second order-confirmation screen through the injected model, following the same
 * pattern: build HttpParams, apply a NetRequestTransformer bound to the view, and subscribe a
 * NetObserver whose success callback forwards the response data to the view. Order details are
 * requested with only a product id and type. Submission takes six strings and includes the booking
 * fee only for booking orders. Card and address lists are fetched without parameters. Injected
 * fields are set after construction and cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.OrderInfo;
import com.velridor.tsyt.entity.SubmitOrder;
import com.velridor.tsyt.mvp.contract.SubmitOrderContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One presenter exists per activity scope. Model and view are constructor-injected, and the other
 * four dependencies are field-injected.
 */
@ActivityScope
public class SubmitOrderPresenter extends BasePresenter<SubmitOrderContract.Model, SubmitOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SubmitOrderPresenter(SubmitOrderContract.Model model, SubmitOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Super teardown runs first, and then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends only pro_id and type. Unlike the three-argument variant in the other presenter, no
     * quantity is added here.
     */
    public void getOrderInfo(String pro_id, String type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pro_id", pro_id);
        httpParams.put("type", type);
        mModel.getOrderInfo(httpParams)
                .compose(new NetRequestTransformer<>(mRootView,false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OrderInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<OrderInfo> orderInfo) {
                        if (mRootView != null) {
                            mRootView.getOrderInfo(orderInfo.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * Despite its name, this overload submits an order. All values are sent as strings exactly as
     * passed.
     */
    public void getOrderInfo(String quantity, String pro_id, String address_id, String total_fee, String type, String booking_fee) {
        HttpParams httpParams = new HttpParams();

        httpParams.put("quantity", quantity);
        httpParams.put("pro_id", pro_id);
        httpParams.put("address_id", address_id);
        httpParams.put("total_fee", total_fee);
        httpParams.put("type", type);
        // TextUtils.equals is null-safe, so a null type simply counts as not booking. For example,
        // with type "booking" and booking_fee "50", booking_fee=50 is sent. With type "buy",
        // booking_fee is omitted even if a value was supplied.
        if (TextUtils.equals(type, "booking")) {
            httpParams.put("booking_fee", booking_fee);
        }
        mModel.submitOrder(httpParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SubmitOrder>>() {
                    @Override
                    public void onSuccess(BaseResponse<SubmitOrder> submitOrder) {
                        // Unlike the other submit path, no toast is shown. The result goes
                        // straight to the view.
                        if (mRootView != null) {
                            mRootView.verityOrder(submitOrder.getData());
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * Requests the bank card data and passes the BankCardBean to the view.
     */
    public void getCardList() {
        mModel.getCardList()
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<BankCardBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BankCardBean> bankCard) {
                        if (mRootView != null) {
                            mRootView.getCardListSuccess(bankCard.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * Requests saved addresses. The view receives the list exactly as returned, including when it
     * is empty.
     */
    public void getAddressList() {
        mModel.getAddressList()
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<AddAdressBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AddAdressBean>> address) {
                        if (mRootView != null) {
                            mRootView.getAddressListSuccess(address.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }
}
