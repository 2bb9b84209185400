/*
 * Asks the server for the current real-name verification details and shows them. The single
 * request sends an empty parameter set through a two-argument NetRequestTransformer and forwards
 * the payload only while a view is attached. Injected fields are released in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CheckVerifiedInfoBean;
import com.velridor.tsyt.mvp.contract.RealNameCertifyContract;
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
 * Real-name verification: asks for the personal/company verification state and details
 */
@ActivityScope
public class RealNameCertifyPresenter extends BasePresenter<RealNameCertifyContract.Model, RealNameCertifyContract.View> {
    /**
     * Injected after construction, and nulled in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public RealNameCertifyPresenter(RealNameCertifyContract.Model model, RealNameCertifyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected references after the base class teardown.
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
     * 查看认证信息
     */
    public void checkVerifiedInfo() {
        // An empty parameter set: the request carries no fields of its own.
        HttpParams params = new HttpParams();
        mModel.checkVerifiedInfo(params)
                .compose(new NetRequestTransformer<>(mRootView, true))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<CheckVerifiedInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CheckVerifiedInfoBean> response) {
                        // Skips the callback when the view has gone.
                        if (mRootView != null) {
                            // The payload may be null and is passed on as is.
                            mRootView.checkVerifiedInfoSucess(response.getData());
                        }
                    }

                    // On failure the view gets no call.
                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }
}
