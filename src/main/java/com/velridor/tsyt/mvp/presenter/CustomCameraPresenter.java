/*
 * Sends two server requests for its view. cardIdentify sends an image URL and passes the returned
 * BankInfo to the view. getUploadToken requests an OssToken for a given type and file name. Both
 * use the same HttpParams, NetRequestTransformer and NetObserver chain with the injected error
 * handler. onDestroy clears the error handler, app manager, image loader and application after the
 * base cleanup.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BankInfo;
import com.velridor.tsyt.mvp.contract.CustomCameraContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CustomCameraPresenter extends BasePresenter<CustomCameraContract.Model, CustomCameraContract.View> {

    @Inject
    RxPermissions mRxPermissions;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CustomCameraPresenter(CustomCameraContract.Model model, CustomCameraContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are dropped. mRxPermissions is left as
        // is.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Only a non-null response reaches the view. On error, a debug line is logged and
     * cardIdentifyFailed tells the view, with the error code and message dropped.
     */
    public void cardIdentify(String pathUrl) {
        HttpParams httpParams =new HttpParams();
        httpParams.put("img_url",pathUrl);
        mModel.cardIdentify(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<BankInfo>>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<BankInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<BankInfo> baseResponse) {

                        if (baseResponse!=null){
                            mRootView.cardIdentifySuccess(baseResponse.getData());
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.debugInfo("上传失败");
                        mRootView.cardIdentifyFailed();
                    }
                }));
    }


    /**
     * type is captured and echoed back with the token, so a view asking for several kinds of
     * upload can tell the replies apart. onError does nothing here.
     */
    public void getUploadToken(String type, String filename) {
        HttpParams httpParams= new HttpParams();
        httpParams.put("type",type);
        httpParams.put("filename",filename);
        mModel.getUploadToken(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<OssToken>>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> baseResponse) {
                        // This callback checks the view for null rather than the response, the
                        // reverse of the check in cardIdentify.
                        if(mRootView != null){
                            mRootView.oosTokenSuccess(type,baseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }
}
