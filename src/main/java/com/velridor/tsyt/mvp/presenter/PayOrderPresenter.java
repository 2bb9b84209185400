/*
 * Drives the order payment screen. Each public method builds request parameters, asks the injected
 * model for an observable, wraps it in a NetRequestTransformer bound to the view, and subscribes a
 * NetObserver whose callback passes the response to one matching view method. payMent chooses
 * between the aliPay and wxPay model calls from the pay method string. Cashier info, order
 * validity, offline records, card lookup and the public account each map to a single model call.
 * The four injected fields are set after the constructor returns and are cleared in onDestroy, so
 * requests must run between those two points.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.Alipay;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.CashierInfo;
import com.velridor.tsyt.entity.PublicAccount;
import com.velridor.tsyt.entity.VerifyOrder;
import com.velridor.tsyt.entity.WxPay;
import com.velridor.tsyt.mvp.contract.PayOrderContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped presenter. The model and view passed to the constructor are used below as mModel
 * and mRootView.
 */
@ActivityScope
public class PayOrderPresenter extends BasePresenter<PayOrderContract.Model, PayOrderContract.View> {
    /**
     * Every NetObserver in this class receives this handler. It and the three fields below are
     * filled by field injection after construction, so all four are still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Only getCashierInfo reads this field, to resolve the R.string.sending text.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Injected constructor that hands model and view to BasePresenter.
     */
    @Inject
    public PayOrderPresenter(PayOrderContract.Model model, PayOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the four injected references. After this,
     * getCashierInfo would throw NullPointerException on mApplication, and the other requests
     * would pass a null handler to NetObserver, so no request method should run once the presenter
     * is destroyed.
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
     * Loads cashier data for orderNo and passes result.getData() to the view. This is the only
     * request here that gives the transformer four arguments, including the sending text read from
     * resources. A failure shows the server message as a short toast.
     */
    public void getCashierInfo(String orderNo) {
        mModel.cashierInfo(orderNo)
                .compose(new NetRequestTransformer<BaseResponse<CashierInfo>>(mRootView, true, mApplication.getString(R.string.sending), false))
                .subscribe(new NetObserver<BaseResponse<CashierInfo>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<CashierInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<CashierInfo> result) {
                        mRootView.getCashierInfo(result.getData());
                    }

                    @Override
                    public void onError(int code, java.lang.String msg) {
                        ToastUtils.showShort(msg);
                    }
                }));
    }

    /**
     * 检查订单是否有效
     *
     * @param orderNo
     */
    public void checkValidity(String orderNo) {
        // The response data goes to checkValidSuccess. On failure the message is only toasted and
        // the view gets no failure callback.
        mModel.checkValidity(orderNo)
                .compose(new NetRequestTransformer<BaseResponse<VerifyOrder>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<VerifyOrder>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<VerifyOrder>>() {
                    @Override
                    public void onSuccess(BaseResponse<VerifyOrder> result) {
                        mRootView.checkValidSuccess(result.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                }));
    }

    /**
     * Builds one parameter set that both payment routes share. order_no, is_multiple and
     * current_amount are sent exactly as given, all as strings.
     */
    public void payMent(String payMethod, String orderNo, String isMultiple, String currentAmount) {

        HttpParams httpParams = new HttpParams();
        // A null or empty payMethod falls back to alipay_app. The local variable is reassigned as
        // well, so the branch below follows the same value: payMethod "" sends
        // pay_method=alipay_app and calls aliPay.
        if (TextUtils.isEmpty(payMethod)) {
            httpParams.put("pay_method", "alipay_app");
            payMethod = "alipay_app";
        } else {
            httpParams.put("pay_method", payMethod);
        }
        httpParams.put("order_no", orderNo);
        httpParams.put("is_multiple", isMultiple);
        httpParams.put("current_amount", currentAmount);

        // TextUtils.equals treats null safely. A payMethod other than alipay_app or wxpay_app
        // still fills the params, but it sends no request and calls no view method.
        if (TextUtils.equals(payMethod, "alipay_app")) {
            mModel.aliPay(httpParams)
                    .compose(new NetRequestTransformer<BaseResponse<Alipay>>(mRootView, false))
                    .subscribe(new NetObserver<BaseResponse<Alipay>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<Alipay>>() {
                        @Override
                        public void onSuccess(BaseResponse<Alipay> result) {
                            mRootView.aliPaySuccess(result.getData());
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtils.showShort(msg);
                        }
                    }));
        } else if (TextUtils.equals(payMethod, "wxpay_app")) {
            // Uses the same httpParams as the aliPay route. The only differences are the model
            // call and the view callback, wxPaySuccess.
            mModel.wxPay(httpParams)
                    .compose(new NetRequestTransformer<BaseResponse<WxPay>>(mRootView, false))
                    .subscribe(new NetObserver<BaseResponse<WxPay>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<WxPay>>() {
                        @Override
                        public void onSuccess(BaseResponse<WxPay> result) {
                            mRootView.wxPaySuccess(result.getData());
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtils.showShort(msg);
                        }
                    }));
        }
    }

    /**
     * Records an offline payment against a saved bank card, identified by its int id. The whole
     * BaseResponse, not getData(), reaches submitOfflineRecordSuccess.
     */
    public void submitOfflineRecord(String orderNo, int bankcardId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_no", orderNo);
        httpParams.put("bankcard_id", bankcardId);
        mModel.submitOfflineRecord(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<WxPay>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<WxPay>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<WxPay>>() {
                    @Override
                    public void onSuccess(BaseResponse<WxPay> result) {
                        mRootView.submitOfflineRecordSuccess(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                }));
    }

    /**
     * Overload for a card entered by hand. It sends the holder name, card number, id card and
     * phone instead of bankcard_id, and it goes through the same model call and the same view
     * callback as the id-based version.
     */
    public void submitOfflineRecord(String orderNo, String actualName, String cardNumber, String idCard, String phone) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_no", orderNo);
        httpParams.put("actual_name", actualName);
        httpParams.put("card_number", cardNumber);
        httpParams.put("id_card", idCard);
        httpParams.put("phone", phone);
        mModel.submitOfflineRecord(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<WxPay>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<WxPay>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<WxPay>>() {
                    @Override
                    public void onSuccess(BaseResponse<WxPay> result) {
                        mRootView.submitOfflineRecordSuccess(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                }));
    }

    /**
     * Looks up one card. A non-empty cardId takes priority, and card_number is then not sent at
     * all. cardNumber is used only when cardId is null or empty: ("", x) sends card_number=x only.
     */
    public void cardDetail(String cardId, String cardNumber) {
        HttpParams httpParams = new HttpParams();
        if (TextUtils.isEmpty(cardId)) {
            httpParams.put("card_number", cardNumber);
        } else {
            httpParams.put("card_id", cardId);
        }
        mModel.cardDetail(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<BankCardBean.ListBean>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<BankCardBean.ListBean>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<BankCardBean.ListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BankCardBean.ListBean> result) {
                        mRootView.cardDetailSuccess(result.getData());
                    }

                    // Failures here are dropped: there is no toast and no view call.
                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    /**
     * Fetches the public account with no parameters and passes its data to getPublicAccount.
     */
    public void get_public_account() {
        mModel.get_public_account()
                .compose(new NetRequestTransformer<BaseResponse<PublicAccount>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<PublicAccount>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<PublicAccount>>() {
                    @Override
                    public void onSuccess(BaseResponse<PublicAccount> result) {
                        mRootView.getPublicAccount(result.getData());
                    }

                    // As in cardDetail, an error produces neither a toast nor a view call.
                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }
}
