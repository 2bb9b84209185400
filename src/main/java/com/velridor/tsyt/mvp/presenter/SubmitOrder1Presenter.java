/*
 * Drives an order-confirmation screen by sending requests through the injected model and passing
 * each response's data to a matching view method. Each public method builds or forwards
 * HttpParams, runs the model's observable through a NetRequestTransformer bound to the view, and
 * subscribes a NetObserver that receives the view, the error handler and a NetCallback. The view
 * reference is checked before every success hand-off, so a response that arrives after the view is
 * gone is dropped. The four injected fields are filled after construction and released in
 * onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.OrderInfo1;
import com.velridor.tsyt.entity.SubmitOrder;
import com.velridor.tsyt.mvp.contract.SubmitOrder1Contract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.m7.imkfsdk.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One presenter exists per activity scope. Model and view come in through the constructor, and the
 * remaining dependencies arrive by field injection.
 */
@ActivityScope
public class SubmitOrder1Presenter extends BasePresenter<SubmitOrder1Contract.Model, SubmitOrder1Contract.View> {
    /**
     * Field-injected values are set only after the constructor returns, so they are still null
     * inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SubmitOrder1Presenter(SubmitOrder1Contract.Model model, SubmitOrder1Contract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The superclass is torn down first. The injected references are then cleared so that this
        // presenter no longer holds the application or the app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches order details for one product. For example, getOrderInfo("12", "buy", "2") sends
     * pro_id=12, product_type=2, type=buy and quantity=1. This is the only request here that uses
     * the one-argument transformer constructor; the other three pass false.
     */
    public void getOrderInfo(String pro_id, String type, String product_type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pro_id", pro_id);
        httpParams.put("product_type", product_type);
        httpParams.put("type", type);
        // Quantity is fixed at 1 whatever the caller wants, so this preview always describes a
        // single unit.
        httpParams.put("quantity", 1);
        mModel.getOrderInfo(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OrderInfo1>>() {
                    @Override
                    public void onSuccess(BaseResponse<OrderInfo1> orderInfo) {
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
     * This overload places the order through submitOrder. The caller builds the whole parameter
     * set, so this method adds no keys and checks none.
     */
    public void getOrderInfo(HttpParams submitOrderParams) {
        mModel.submitOrder(submitOrderParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SubmitOrder>>() {
                    @Override
                    public void onSuccess(BaseResponse<SubmitOrder> submitOrder) {
                        // The server message is shown as a toast only when the returned order
                        // carries a pay_order. The view is notified in either case.
                        if (submitOrder.getData().getPay_order() != null) {
                            ToastUtils.showLong(submitOrder.getMessage());
                        }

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
     * Loads the user's bank cards and passes the BankCardBean payload to the view unchanged.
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
     * Loads saved addresses as a list and hands it to the view as-is. An empty list is passed
     * through the same way.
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
