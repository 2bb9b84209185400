/*
 * Handles document downloads for its view. requestPermission checks the link, asks for external
 * storage read and write access through PermissionUtil, and on success opens a DownloadDialog on
 * the view's activity. The activity is read from the view in the constructor. RxPermissions and
 * the error handler arrive later by field injection, so requestPermission needs injection to have
 * finished first.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.tsyt.mvp.contract.InfoDisclosureContract;
import com.velridor.tsyt.mvp.ui.dialog.DownloadDialog;
import com.blankj.utilcode.util.ToastUtils;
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
public class InfoDisclosurePresenter extends BasePresenter<InfoDisclosureContract.Model, InfoDisclosureContract.View> {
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
    /**
     * The host for every download dialog. It is set once in the constructor and never reassigned.
     */
    private AppCompatActivity mAppCompatActivity;

    @Inject
    public InfoDisclosurePresenter(InfoDisclosureContract.Model model, InfoDisclosureContract.View rootView) {
        super(model, rootView);
        // The injected fields are not set yet at this point.
        mAppCompatActivity = rootView.getActivity();
    }

    public void requestPermission(String url) {
        // A null or zero-length link shows a short toast and returns before any permission prompt.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("下载链接为空");
            return;
        }
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                downloadPic(url);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A plain refusal and a refusal with never-ask-again both end in the same view
                // callback. The view therefore cannot tell them apart through this presenter.
                mRootView.permissionToFail();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.permissionToFail();
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                .permission.READ_EXTERNAL_STORAGE);
    }

    private void downloadPic(String url) {
        // A new dialog is created for every successful grant, using the DOWNLOAD_DOC constant and
        // the url passed through unchanged.
        DownloadDialog downloadDialog = new DownloadDialog(mAppCompatActivity, url, DownloadDialog.DOWNLOAD_DOC);
        downloadDialog.show();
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
