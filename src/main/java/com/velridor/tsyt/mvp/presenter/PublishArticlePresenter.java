/*
 * Drives the article publishing screen, sitting between view and model. It requests storage and
 * camera permissions, fetches an upload token for a file, and sends article content to the model's
 * transferImage request, reporting each result back to the view. Both network calls follow one
 * pattern: build HttpParams, call the model, apply NetRequestTransformer with the view, and
 * subscribe with a NetObserver that carries mErrorHandler. The @Inject fields are set only after
 * construction, so they are null inside the constructor and must not be used there.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.mvp.contract.PublishArticleContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PublishArticlePresenter extends BasePresenter<PublishArticleContract.Model, PublishArticleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    RxPermissions mRxPermissions;

    @Inject
    public PublishArticlePresenter(PublishArticleContract.Model model, PublishArticleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests write storage, read storage and camera permissions in one call through
     * PermissionUtil, using the injected mRxPermissions and mErrorHandler, so both must be set
     * before this runs.
     */
    public void requestPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.requestPermissionSuccess();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.permissionToFail();
            }

            // A denial marked "never ask again" reaches the view through the same permissionToFail
            // call as an ordinary denial, so the view cannot tell the two apart.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.permissionToFail();
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * type and filename are sent as request parameters; type is also captured and passed back with
     * the token so the view can match the token to the upload it asked for.
     */
    public void getUploadToken(String type,String filename){
        HttpParams params = new HttpParams();
        params.put("type",type);
        params.put("filename",filename);
        mModel.getUploadToken(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<BaseResponse<OssToken>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> ossToken) {
                        // The response arrives asynchronously, so the view reference is checked
                        // before it is used.
                        if (mRootView != null) {
                            mRootView.oosTokenSuccess(type, ossToken.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * Sends content under the key "content"; on success the view receives the original content
     * together with the list of strings from the response data.
     */
    public void transferImage(String content){
        HttpParams params = new HttpParams();
        params.put("content",content);
        mModel.transferImage(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<BaseResponse<ArrayList<String>>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<String>> imageList) {
                        if (mRootView != null) {
                            mRootView.transferImageSuccess(content, imageList.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs first, then the injected references are dropped so the
        // presenter no longer holds the application, manager, loader or handler once the screen
        // ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
