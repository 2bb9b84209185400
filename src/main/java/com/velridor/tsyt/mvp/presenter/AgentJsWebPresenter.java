/*
 * Asks for the camera permission and both storage permissions at once through PermissionUtil and
 * RxPermissions, then tells the web view whether it may go on. requestPermission keeps the
 * caller's type and gives it back on success, so the view can resume the request it started; any
 * refusal goes to permissionToFail. The RxPermissions instance comes from injection, and the other
 * injected helpers are released in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.velridor.tsyt.mvp.contract.AgentJsWebContract;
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
 * Web page: asks for the camera and storage permissions before the H5 page picks a picture or video
 */
@FragmentScope
public class AgentJsWebPresenter extends BasePresenter<AgentJsWebContract.Model, AgentJsWebContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Injected like the other fields, after construction; requestPermission needs it, so it must
     * not be called from the constructor.
     */
    @Inject
    RxPermissions mRxPermissions;

    @Inject
    public AgentJsWebPresenter(AgentJsWebContract.Model model, AgentJsWebContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Once the permissions are granted, hands the type the H5 page asked for back to the page
     */
    public void requestPermission(String type) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.requestPermissionSuccess(type);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.permissionToFail();
            }

            // Shares the plain failure path, so the view gets the same call whether or not the
            // user chose never to be asked again.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.permissionToFail();
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
