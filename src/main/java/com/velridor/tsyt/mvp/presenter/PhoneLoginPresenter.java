/*
 * Presenter for a phone login screen: it builds HttpParams from user input, sends them through the
 * contract model's Observable calls, and reports results back to the view. Each request is wrapped
 * by NetRequestTransformer and subscribed with a NetObserver whose NetCallback sends success to a
 * view method and errors to a short toast. The four injected fields are set after construction and
 * cleared in onDestroy, so the request methods are meant to run only between those two points.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.PhoneLoginContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PhoneLoginPresenter extends BasePresenter<PhoneLoginContract.Model, PhoneLoginContract.View> {
    /**
     * Set by field injection after the constructor returns, so this field is still null while the
     * constructor runs.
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
    public PhoneLoginPresenter(PhoneLoginContract.Model model, PhoneLoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected fields after the base cleanup; sendCode and loginByThird read
     * mApplication and mErrorHandler when called, so they must not be called after this.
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
    public void sendCode(String phoneCode, String phone) {
        // For sendCode(a, b) the body holds phone_code=a, phone=b and the fixed value scene=login.
        HttpParams params = new HttpParams();
        params.put("phone_code", phoneCode);
        params.put("phone", phone);
        params.put("scene", "login");
        // The transformer's text argument is read from the application's string resources at call
        // time, which is why mApplication must still be set here.
        mModel.sendCode(params).compose(new NetRequestTransformer<BaseResponse<SendCodeResponse>>(mRootView, true, mApplication.getString(R.string.sending), false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SendCodeResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<SendCodeResponse> sendCodeResponseBase) {
                        mRootView.sendCodeSuccess(sendCodeResponseBase);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        // Failures only produce a toast; the view gets no callback when sending
                        // fails.
                        ToastUtils.showShort(errorMessage);
                    }
                }));
    }

    /**
     * 第三方登录
     */
    public void loginByThird(HttpParams params) {
        mModel.loginByThird(params).compose(new NetRequestTransformer<BaseResponse<UserInfo>>(mRootView, true, mApplication.getString(R.string.sending), false))
                .subscribe(new NetObserver<BaseResponse<UserInfo>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> userInfoBaseResponse) {
                        // A null body skips both the view callback and the two preference writes
                        // below.
                        if (userInfoBaseResponse != null) {
                            mRootView.loginByThirdSuccess(userInfoBaseResponse);
                            // These two values go into the default SPUtils store only after the
                            // view has been told about the login.
                            SPUtils.getInstance().put("onlinePointsFirst", true);
                            SPUtils.getInstance().put("onlinePoints", "start");
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        ToastUtils.showShort(errorMessage);
                    }
                }));
    }

}
