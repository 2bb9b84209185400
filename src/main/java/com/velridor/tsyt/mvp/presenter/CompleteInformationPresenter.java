/*
 * Drives the screen that gathers what an order needs: order details, bank cards, addresses,
 * identity verification, third-party binding and electronic-signature info, and finally submits
 * the order. Every public method follows the same path: it builds or receives HttpParams and calls
 * the matching model method. It then passes the stream through NetRequestTransformer bound to the
 * view and subscribes a NetObserver whose success callback hands the result to one view method if
 * the view is still attached. Some methods pass false as a second transformer argument and others
 * omit it. The four injected fields are set after construction and cleared in onDestroy().
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.AuthenticationInfo;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.BndingUrlInfo;
import com.velridor.tsyt.entity.GetUserBestsignInfo;
import com.velridor.tsyt.entity.OrderInfo1;
import com.velridor.tsyt.entity.SubmitOrder;
import com.velridor.tsyt.mvp.contract.CompleteInformationContract;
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

@ActivityScope
public class CompleteInformationPresenter extends BasePresenter<CompleteInformationContract.Model, CompleteInformationContract.View> {
    /**
     * Filled in after the constructor returns, so these fields are null before injection and again
     * after onDestroy().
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
    public CompleteInformationPresenter(CompleteInformationContract.Model model, CompleteInformationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Observers that are already subscribed keep the error handler they were given, because it was
     * passed by value when they were created; only calls made after this see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取订单信息
     */
    public void getOrderInfo(String pro_id, String type, String product_type) {
        // Quantity is fixed at 1, and the other three arguments are sent unchanged under keys of
        // the same names.
        HttpParams params = new HttpParams();
        params.put("pro_id", pro_id);
        params.put("product_type", product_type);
        params.put("type", type);
        params.put("quantity", 1);
        mModel.getOrderInfo(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OrderInfo1>>() {
                    @Override
                    public void onSuccess(BaseResponse<OrderInfo1> data) {
                        if (mRootView != null) {
                            mRootView.getOrderInfo(data.getData());
                        }

                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * 提交订单
     */
    public void submitOrder(HttpParams params) {
        // The caller builds the params; this method adds nothing to them.
        mModel.submitOrder(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SubmitOrder>>() {
                    @Override
                    public void onSuccess(BaseResponse<SubmitOrder> data) {
                        // The server message goes to ToastUtils.showLong only when the order
                        // carries a pay order. This runs before the view check, so it happens even
                        // when the view is gone.
                        if (data.getData().getPay_order()!=null){
                            ToastUtils.showLong(data.getMessage());
                        }
                        if (mRootView != null) {
                            mRootView.verityOrder(data.getData());

                        }

                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * 获取用户银行卡
     */
    public void getCardList() {
        // Takes no params; the view receives the BankCardBean payload rather than the wrapping
        // response.
        mModel.getCardList()
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<BankCardBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BankCardBean> data) {
                            if (mRootView != null) {
                                mRootView.getCardListSuccess(data.getData());
                            }

                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * Works like getCardList, but the payload is a list of addresses.
     */
    public void getAddressList() {
        mModel.getAddressList()
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<AddAdressBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AddAdressBean>> data) {
                            if (mRootView != null) {
                                mRootView.getAddressListSuccess(data.getData());
                            }

                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * Caller-built params go through unchanged, and on success only the AuthenticationInfo payload
     * reaches the view.
     */
    public void userAuthentication(HttpParams params) {
        mModel.userAuthentication(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<AuthenticationInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<AuthenticationInfo> data) {
                            if (mRootView != null) {
                                mRootView.userAuthentication(data.getData());
                            }

                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    public void bindingUrl() {
        // Sends an empty HttpParams, so the model call carries no fields from this presenter.
        HttpParams params = new HttpParams();
        mModel.bindingUrl(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<BndingUrlInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<BndingUrlInfo> o) {
                            if (mRootView != null) {
                                // Unlike the order and card methods, this passes the whole
                                // BaseResponse, so the view can read the response's message as
                                // well as its data.
                                mRootView.bindingUrlSuccess(o);
                            }

                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    // 绑定第三方平台
    public void bindPlat(HttpParams httpParams) {
        // The caller supplies the params, and the full response is passed to the view, as in
        // bindingUrl.
        mModel.bindPlatForm(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<BindThirdPlatform>>() {
                    @Override
                    public void onSuccess(BaseResponse<BindThirdPlatform> o) {
                        if (mRootView != null) {
                            mRootView.bindPlatFormSuccess(o);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    //获取电子签名信息
    public void getUserBestsign() {
        // Also sends empty params and passes the whole response to the view.
        HttpParams params = new HttpParams();
        mModel.getUserBestsign(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<GetUserBestsignInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<GetUserBestsignInfo> o) {
                        if (mRootView != null) {
                            mRootView.getUserBestsignSuccess(o);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }


}
