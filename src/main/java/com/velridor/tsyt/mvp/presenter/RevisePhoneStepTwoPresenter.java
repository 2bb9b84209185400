/*
 * Covers the second step of changing the phone number: sending and checking a code for the new
 * number, then saving it. Each method goes model, shared transformer, NetObserver, then straight
 * to the view. sendCode reads its text through mApplication, so it must not run after onDestroy.
 * changePhone sends only the phone, so the caller must run the code check first; this presenter
 * keeps no state between the calls.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BindNewPhone;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.mvp.contract.RevisePhoneStepTwoContract;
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
 * Fragment-scoped, with the annotated fields injected after the constructor.
 */
@FragmentScope
public class RevisePhoneStepTwoPresenter extends BasePresenter<RevisePhoneStepTwoContract.Model, RevisePhoneStepTwoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RevisePhoneStepTwoPresenter(RevisePhoneStepTwoContract.Model model, RevisePhoneStepTwoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Nulls the injected references; mApplication becomes null here, which sendCode depends on.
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
     * 发送验证码
     */
    public void sendCode(HttpParams httpParams) {
        // The loading text comes from a string resource through the injected Application.
        mModel.sendCode(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<SendCodeResponse>>(mRootView, true, mApplication.getString(R.string.sending), false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SendCodeResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<SendCodeResponse> response) {
                        // Only the payload is passed on, with no null check on the view.
                        mRootView.sendCodeSuccess(response.getData());
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * 校验验证码
     */
    public void checkCode(HttpParams httpParams) {
        // Uses the transformer form with a false flag and no text.
        mModel.checkCode(httpParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The view receives the whole response.
                        mRootView.checkCodeSuccess(response);
                    }

                    // No view call when the check fails.
                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * Once the old phone number has been verified, saves the new phone number
     */
    public void changePhone(String phone) {
        HttpParams httpParams = new HttpParams();
        // Only the new number is sent; no code or old number goes with it.
        httpParams.put("phone", phone);
        // The transformer gets a fixed text argument, like the login presenters.
        mModel.changePhone(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<BindNewPhone>>(mRootView, true, "正在提交", false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<BindNewPhone>>() {
                    @Override
                    public void onSuccess(BaseResponse<BindNewPhone> response) {
                        // The view gets the full response, not just its payload.
                        mRootView.changePhoneSuccess(response);
                    }

                    // A failed change leaves the view without a callback.
                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }
}
