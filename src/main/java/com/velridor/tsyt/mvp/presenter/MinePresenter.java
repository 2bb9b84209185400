/*
 * Presenter for a user profile screen. It loads user info, asks for runtime permissions for taking
 * pictures and for scanning, fetches an upload token, and saves an avatar URL. The network calls
 * share one pattern: the model returns an Observable, a NetRequestTransformer binds it to the
 * view, and a NetObserver routes the response into a NetCallback whose success branch calls the
 * view. Permission requests go through PermissionUtil, using the injected RxPermissions and error
 * handler. On success they call back into the presenter's own public methods, which then notify
 * the view. All error callbacks are empty.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.os.Build;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.MineContract;
import com.velridor.tsyt.mvp.model.MineModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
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
 * Scoped to the fragment component, and the only presenter here that also receives RxPermissions.
 */
@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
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
    public MinePresenter(MineModel model, MineContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. mRxPermissions is not among the fields cleared here.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * doFinally runs after success, error or disposal, so requestFinal always tells the view the
     * request has ended. The true flag sets behaviour that is defined inside NetObserver.
     */
    public void getPersonInfo() {
        HttpParams httpParams = new HttpParams();
        mModel.getUserInfo(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> t) {
                        if (t != null) {
                            UserInfo data = t.getData();
                            // Only the wrapper is checked, so a null data object is still
                            // forwarded to showPersonInfo.
                            mRootView.showPersonInfo(data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * 拍照调用相机,读写sd卡
     */
    public void getPicCameraPermission() {
        // Runtime permission prompts exist only from API 23 (Build.VERSION_CODES.M). On older
        // versions permissions are granted at install time, so success is reported straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for camera, read storage and write storage together. Both failure paths,
            // including the case where the user chose never to be asked again, end in the same
            // permissionToFail call.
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
            }, mRxPermissions, mErrorHandler, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            getPicCameraPermissionSuccess();
        }
    }

    /**
     * Public, so both the granted callback and the pre-M branch reach the view through this single
     * method.
     */
    public void getPicCameraPermissionSuccess() {
        mRootView.getPicCameraPermissionSuccess();
    }

    /**
     * Sends type and filename as request parameters. The lambda-captured type is passed back to
     * the view together with the token data.
     */
    public void getUploadToken(String type, String filename) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);
        httpParams.put("filename", filename);
        mModel.getUploadToken(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> t) {
                        if (mRootView != null) {
                            // The view is checked before forwarding, and the token comes from
                            // getData().
                            mRootView.oosTokenSuccess(type, t.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * Sends the given URL under the avatar_url key. On success it forwards the response's string
     * data to the view.
     */
    public void saveAvatar(String avatar_url) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("avatar_url", avatar_url);
        mModel.saveAvatar(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> t) {
                        if (mRootView != null) {
                            mRootView.saveAvatarSucess(t.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * Follows the same flow as getPicCameraPermission, but asks only for camera and read storage,
     * with no write permission.
     */
    public void getScanPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    getPermission();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    mRootView.permissionToFail();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    mRootView.permissionToFail();
                }
            }, mRxPermissions, mErrorHandler, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            getPermission();
        }
    }

    /**
     * The shared end point for both the granted path and the pre-M path of the scan request.
     */
    public void getPermission() {
        mRootView.getPermissionSuccess();
    }
}
