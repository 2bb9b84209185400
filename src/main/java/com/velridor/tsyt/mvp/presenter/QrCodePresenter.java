/*
 * Sends a scanned code to the server and passes the decoded scan information back to the view. One
 * request method builds a single-key parameter set, runs it through the shared network transformer
 * and observer, and forwards only the response payload. The injected fields are released in
 * onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ScanInfo;
import com.velridor.tsyt.mvp.contract.QrCodeContract;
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
 * Scan: hands what was scanned to the server to identify
 */
@ActivityScope
public class QrCodePresenter extends BasePresenter<QrCodeContract.Model, QrCodeContract.View> {
    /**
     * Filled by field injection after construction and cleared again in onDestroy.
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
    public QrCodePresenter(QrCodeContract.Model model, QrCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base teardown; calling a request method afterwards
     * would hand a null error handler to NetObserver.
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
     * Identifies a scan result: a login to confirm, a web page or a page in the app
     */
    public void getScanInfoNew(String code) {
        HttpParams params = new HttpParams();
        // The raw scanned text is sent as is under the key code, with no parsing here.
        params.put("code", code);
        mModel.getScanInfoNew(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ScanInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ScanInfo> response) {
                        // If no view is attached, the result is dropped.
                        if (mRootView != null) {
                            // Only the payload is forwarded, and it may be null; the view must
                            // handle that.
                            mRootView.getScanInfoNewSuccess(response.getData());
                        }
                    }

                    // Failures produce no call on the view.
                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }
}
