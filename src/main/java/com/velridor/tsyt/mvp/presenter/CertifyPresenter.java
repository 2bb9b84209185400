/*
 * Presenter for an identity certification screen. It gets camera and storage permission before
 * pictures are taken, asks the server for an upload token for each file, and submits the person's
 * document details together with three image strings. Permission results reach the view through
 * PermissionUtil callbacks. Each network call goes through NetRequestTransformer and NetObserver
 * with the injected error handler, and reports back to the view only on success.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.os.Build;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.VerifiedInfo;
import com.velridor.tsyt.mvp.contract.CertifyContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Scoped to the fragment component, so that component shares one instance.
 */
@FragmentScope
public class CertifyPresenter extends BasePresenter<CertifyContract.Model, CertifyContract.View> {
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
    public CertifyPresenter(CertifyContract.Model model, CertifyContract.View rootView) {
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
     * On Android 6.0 (API 23) and above, camera, read-storage and write-storage permissions are
     * requested at runtime; below that they are granted at install, so the success path runs at
     * once. A plain denial and a never-ask-again denial both end in permissionToFail, so the view
     * cannot tell them apart.
     */
    public void getPicCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    getPicCameraPermissionSuccess();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    mRootView.permissionToFail();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    mRootView.permissionToFail();
                }
            }, mRxPermissions, mErrorHandler, Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            getPicCameraPermissionSuccess();
        }
    }

    /**
     * Both the permission callback and the pre-API-23 branch use this one route to the view.
     */
    public void getPicCameraPermissionSuccess(){
        mRootView.getPicCameraPermissionSuccess();
    }

    /**
     * Sends type and filename as request parameters. type is handed back with the token to
     * oosTokenSuccess, so the view can tell which request each token answers.
     */
    public void getUploadToken(String type, String fileName) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("filename", fileName);

        mModel.getUploadToken(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> response) {
                        if (mRootView!=null){
                            mRootView.oosTokenSuccess(type,response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }
    /**
     * Sends the document name, type and number and the front, back and hand-held image strings
     * under the server's field names, all as given. On success the response message is toasted
     * first, then the returned VerifiedInfo goes to the view.
     */
    public void personVerified(String paperworkName, String paperworkType, String paperworkNo, String front, String back, String handHeldFront){
        HttpParams params = new HttpParams();
        params.put("paperwork_name",paperworkName);
        params.put("paperwork_type",paperworkType);
        params.put("paperwork_no",paperworkNo);
        params.put("hand_held_front",handHeldFront);
        params.put("front",front);
        params.put("back",back);
        mModel.personVerified(params)
        .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<VerifiedInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<VerifiedInfo> response) {
                        FilmToast.showShort(response.message);
                        if (mRootView!=null){
                            mRootView.personVerifiedSucess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));

    }
}
