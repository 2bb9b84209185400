/*
 * Presenter for the app-update dialog. It asks for external-storage read and write permissions and
 * reports the outcome to the view, and it asks the server to increment a download count through
 * the model. Model and view arrive through the constructor, while the five collaborators arrive by
 * field injection after construction, so they are still null inside the constructor. Every
 * permission callback checks mRootView before using it, and onDestroy releases most injected
 * references after the base cleanup.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.mvp.contract.AppUpdateDialogContract;
import com.velridor.tsyt.mvp.model.AppUpdateDialogModel;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class AppUpdateDialogPresenter
        extends BasePresenter<AppUpdateDialogContract.Model, AppUpdateDialogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Only requestPermission reads this, passing it to PermissionUtil as the permission requester.
     */
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Only the model and view are available here; the injected fields are assigned afterwards, so
     * this constructor must not touch them.
     */
    @Inject
    public AppUpdateDialogPresenter(AppUpdateDialogModel model, AppUpdateDialogContract.View rootView) {
        super(model, rootView);
    }

    public void requestPermission() {
        // PermissionUtil answers through one of three callbacks. A plain denial and a
        // never-ask-again denial both map to permissionToFail, so the view cannot tell them apart.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Guards against a result arriving after mRootView has been cleared, for example
                // once the dialog is gone.
                if (mRootView != null) {
                    mRootView.requestPermissionSuccess();
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                if (mRootView != null) {
                    mRootView.permissionToFail();
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (mRootView != null) {
                    mRootView.permissionToFail();
                }
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Sends the increment without reporting back: both the success and the error callbacks do
     * nothing, so the view never learns the outcome. The transformer ties the request to
     * mRootView.
     */
    public void incrDownloadNum() {
        mModel.incrDownloadNum()
                .compose(new NetRequestTransformer<BaseResponse>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These run after super.onDestroy(), and only four injected fields are nulled. No further
        // requests should go through this presenter after this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
