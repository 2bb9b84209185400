/*
 * Each server call here builds an HttpParams form, runs the model's observable through
 * NetRequestTransformer and NetObserver, and passes the typed result to the view only while
 * mRootView is set. The permission result and the token reply carry the caller's own arguments
 * (type, path, verify) back to the view, so it can match each reply to its request. projectRestore
 * and saveProject both send schedule_id only when it is non-empty. mModel is typed as the concrete
 * PublishActorCastModel, so its methods are called directly.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddActorCast;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.mvp.contract.PublishActorCastContract;
import com.velridor.tsyt.mvp.model.PublishActorCastModel;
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
 * Cast list Presenter: restores and saves step 3 of a project and uploads the actors' avatars.
 */
@FragmentScope
public class PublishActorCastPresenter extends BasePresenter<PublishActorCastModel, PublishActorCastContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Supplied by Dagger and handed to PermissionUtil on every requestPermission call.
     */
    @Inject
    RxPermissions mRxPermissions;

    @Inject
    public PublishActorCastPresenter(PublishActorCastModel model, PublishActorCastContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type 0 album, 1 camera; it is handed back to the view unchanged.
     */
    public void requestPermission(int type) {
        // All three permissions are requested together for any type, so choosing the album still
        // asks for camera access as well.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (mRootView != null) {
                    mRootView.requestPermissionSuccess(type);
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
        }, mRxPermissions, mErrorHandler, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * The local path comes back first, so the view uploads that file with the token.
     */
    public void getUploadToken(String type, String path) {
        HttpParams httpParams = new HttpParams();
        // type is sent to the server and also handed back in oosTokenSuccess, so one token flow
        // can serve several kinds of upload.
        httpParams.put("type", type);
        // filename carries the whole local path string as given, not just the file name.
        httpParams.put("filename", path);
        mModel.getUploadToken(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> response) {
                        if (mRootView != null) {
                            mRootView.oosTokenSuccess(path, type, response.getData());
                        }
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                        if (mRootView != null) {
                            mRootView.oosTokenError();
                        }
                    }
                }));
    }

    /**
     * Gets the details of one step of a project (restoring the project); schedule_id is left out when empty.
     */
    public void projectRestore(int step, String scheduleId) {
        HttpParams httpParams = new HttpParams();
        // step is sent as given, but the callback type expects a list of AddActorCast, so only a
        // step whose data has that shape fits here.
        httpParams.put("step", step);
        // TextUtils.isEmpty treats null and "" alike, so with either one only step is sent.
        if (!TextUtils.isEmpty(scheduleId)) {
            httpParams.put("schedule_id", scheduleId);
        }
        mModel.projectRestore(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ProjectRestoreData<List<AddActorCast>>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectRestoreData<List<AddActorCast>>> response) {
                        if (mRootView != null) {
                            mRootView.projectRestoreSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                    }
                }));
    }

    /**
     * verify 1 is "下一步 / 提交审核", 0 a draft save; it is echoed to the view with the server's message.
     */
    public void saveProject(int step, String json, String scheduleId, int verify) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("step", step);
        // The caller passes the step data already serialized, and it goes out as a single form
        // field with no checks here.
        httpParams.put("json", json);
        httpParams.put("verify", verify);
        if (!TextUtils.isEmpty(scheduleId)) {
            httpParams.put("schedule_id", scheduleId);
        }
        mModel.saveProject(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SaveProject>>() {
                    @Override
                    public void onSuccess(BaseResponse<SaveProject> response) {
                        if (mRootView != null) {
                            // verify goes back with the server message and data, so one callback
                            // covers both the draft save and the submit.
                            mRootView.saveProjectSuccess(verify, response.getMessage(), response.getData());
                        }
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                    }
                }));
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
