/*
 * Confirms a scanned login code with the server and hands the returned confirmation data to the
 * view. The single request method wraps the model call in a transformer given a text argument,
 * then forwards the payload from the success callback. onDestroy releases the injected fields.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.QrcodeLogin;
import com.velridor.tsyt.mvp.contract.QrcodeLoginContract;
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

/**
 * One instance per activity scope; the annotated fields are injected after the constructor runs.
 */
@ActivityScope
public class QrcodeLoginPresenter extends BasePresenter<QrcodeLoginContract.Model, QrcodeLoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public QrcodeLoginPresenter(QrcodeLoginContract.Model model, QrcodeLoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected references once the base class has torn down.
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
     * 扫码确认
     */
    public void confirmScanCode(String code) {
        HttpParams httpParams = new HttpParams();
        // The code is sent unchanged under the single key code.
        httpParams.put("code", code);
        mModel.confirmScanCode(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<QrcodeLogin>>(mRootView, true, "正在确认", false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<QrcodeLogin>>() {
                    @Override
                    public void onSuccess(BaseResponse<QrcodeLogin> response) {
                        // Unlike the scan presenter, this calls the view without a null check, and
                        // getData is read straight from the response.
                        mRootView.confirmScanCodeSuccess(response.getData());
                    }

                    // On failure the view hears nothing from this callback.
                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }
}
