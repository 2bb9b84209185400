/*
 * Requests a phone verification code. sendCode packs the country code, number and scene into
 * HttpParams and hands them to the model. The reply passes through NetRequestTransformer and
 * NetObserver, and only a successful one reaches the view. The model and view arrive through the
 * constructor, while the error handler, Application and other helpers are field-injected and
 * released in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.mvp.contract.ForgetPwdContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.Model, ForgetPwdContract.View> {
    /**
     * Dagger sets these fields only after the constructor returns, so none of them may be read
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
    public ForgetPwdPresenter(ForgetPwdContract.Model model, ForgetPwdContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base teardown. sendCode reads mApplication
        // for its string resource, so it must not be called after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends a verification code (recovering the password get_back_pwd / setting a password change_pwd)
     */
    public void sendCode(String phoneCode, String phone, String scene) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone_code", phoneCode);
        httpParams.put("phone", phone);
        httpParams.put("scene", scene);
        // The transformer receives the R.string.sending text along with two flags, which is why
        // mApplication must still be set here.
        mModel.sendCode(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<SendCodeResponse>>(mRootView, true, mApplication.getString(R.string.sending), false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SendCodeResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<SendCodeResponse> response) {
                        // The whole BaseResponse goes to the view, not just getData(), so the view
                        // can read the envelope fields as well as the SendCodeResponse.
                        mRootView.sendCodeSuccess(response);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }
}
