/*
 * Saves a previewed image once storage permissions are granted. requestPermission asks for write
 * and read external storage through PermissionUtil with the injected RxPermissions. On success it
 * opens a DownloadDialog for the URL, and on either kind of refusal it reports permissionToFail to
 * the view. The activity that hosts the dialog is taken from the view at construction and kept for
 * the presenter's lifetime.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.tsyt.mvp.contract.ImagePreviewContract;
import com.velridor.tsyt.mvp.ui.dialog.DownloadDialog;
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
public class ImagePreviewPresenter extends BasePresenter<ImagePreviewContract.Model, ImagePreviewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Used only as the permission requester handed to PermissionUtil.
     */
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Host for DownloadDialog; fixed at construction and not among the fields cleared in
     * onDestroy.
     */
    private AppCompatActivity mAppCompatActivity;

    @Inject
    public ImagePreviewPresenter(ImagePreviewContract.Model model, ImagePreviewContract.View rootView) {
        super(model, rootView);
        // The view must already return its activity here, before any injected field has been set.
        mAppCompatActivity = rootView.getActivity();
    }

    /**
     * url is captured by the success callback, so the download starts only from
     * onRequestPermissionSuccess.
     */
    public void requestPermission(String url) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                                             @Override
                                             public void onRequestPermissionSuccess() {
                                                 downloadPic(url);
                                             }

                                             @Override
                                             public void onRequestPermissionFailure(List<String> permissions) {
                                                 mRootView.permissionToFail();
                                             }

                                             // A refusal marked never ask again is handled exactly
                                             // like an ordinary refusal.
                                             @Override
                                             public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                                 mRootView.permissionToFail();

                                             }
                                         }, mRxPermissions, mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        , Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Builds a new dialog in DOWNLOAD_PIC mode on every call and shows it at once.
     */
    private void downloadPic(String url) {
        DownloadDialog downloadDialog = new DownloadDialog(mAppCompatActivity,url,DownloadDialog.DOWNLOAD_PIC);
        downloadDialog.show();
    }


    /**
     * Base teardown first, then four injected references are nulled; mRxPermissions and
     * mAppCompatActivity are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
