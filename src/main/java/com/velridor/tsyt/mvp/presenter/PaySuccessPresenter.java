/*
 * Fetches and shows the outcome of a payment. getPayResult sends pay_no through the model, wraps
 * the call in a NetRequestTransformer bound to the view, and forwards the response data to
 * payResultSuccess. A failure is shown as a short toast. The injected fields are set after
 * construction and cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.PaySuccessResult;
import com.velridor.tsyt.mvp.contract.PaySuccessContract;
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

@ActivityScope
public class PaySuccessPresenter extends BasePresenter<PaySuccessContract.Model, PaySuccessContract.View> {
    /**
     * Handed to the NetObserver in getPayResult. It is set by field injection after the
     * constructor returns.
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
    public PaySuccessPresenter(PaySuccessContract.Model model, PaySuccessContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first. getPayResult passes mErrorHandler to its observer, so it should
     * not be called after this.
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
     * payNo is sent unchanged as pay_no. Only getData() reaches the view, and on failure the view
     * gets no callback beyond the toast.
     */
    public void getPayResult(String payNo){
        HttpParams httpParams = new HttpParams();
        httpParams.put("pay_no",payNo);
        mModel.getPayResult(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<PaySuccessResult>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<PaySuccessResult>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<PaySuccessResult>>() {
                    @Override
                    public void onSuccess(BaseResponse<PaySuccessResult> result) {
                        mRootView.payResultSuccess(result.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                }));
    }
}
