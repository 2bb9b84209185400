/*
 * Backs the settings screen with two unrelated actions: signing out through the model, and asking
 * for the phone-call permission. logout sends a request with a progress text and calls
 * logoutSuccess only when it succeeds. requestPermission passes the injected RxPermissions and
 * error handler to PermissionUtil and turns its outcomes into requestPermissionSuccess or
 * permissionToFail. Both rely on fields injected after construction, so neither should run before
 * injection or after onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.mvp.contract.SettingContract;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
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
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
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
     * 退出登录
     */
    public void logout() {
        // logout takes no parameters, and NetCallback uses the raw BaseResponse type because no
        // data is read from the reply.
        mModel.logout()
                .compose(new NetRequestTransformer<>(mRootView, true, "正在退出", false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The view is told only on success; a failed sign-out leaves the view
                        // without any callback from this presenter.
                        mRootView.logoutSuccess();
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * Asks for the CALL_PHONE permission before calling customer service
     */
    public void requestPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.requestPermissionSuccess();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Plain denial and never-ask-again both map to permissionToFail, so the view
                // cannot tell whether the system prompt can still be shown.
                mRootView.permissionToFail();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.permissionToFail();
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.CALL_PHONE);
    }
}
