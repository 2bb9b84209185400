/*
 * Requests a verification code for phone binding. sendCode packs the phone code, number and scene
 * into HttpParams and passes them to the model. The call runs through NetRequestTransformer with a
 * "sending" text taken from resources. On success the response goes to the view; on failure the
 * server's message is shown as a short toast. The injected framework objects are released in
 * onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.mvp.contract.BindPhoneContract;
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
public class BindPhonePresenter extends BasePresenter<BindPhoneContract.Model, BindPhoneContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindPhonePresenter(BindPhoneContract.Model model, BindPhoneContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * All three values are sent as given without any checks, so an empty phone still triggers a
     * request.
     */
    public void sendCode(String phoneCode, String phone, String scene) {
        HttpParams params = new HttpParams();
        params.put("phone_code", phoneCode);
        params.put("phone", phone);
        params.put("scene", scene);
        // mApplication must be set when this runs, since the sending text is read from it before
        // subscribing.
        mModel.sendCode(params)
                .compose(new NetRequestTransformer<>(mRootView, true, mApplication.getString(R.string.sending), false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SendCodeResponse>>() {

                    @Override
                    public void onSuccess(BaseResponse<SendCodeResponse> response) {
                        mRootView.sendCodeSuccess(response.getData());
                    }

                    // Errors go straight to a toast rather than to the view, so the view hears
                    // only about success.
                    @Override
                    public void onError(int i, String errorMessage) {
                        ToastUtils.showShort(errorMessage);
                    }
                }));
    }

}
