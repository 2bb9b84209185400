/*
 * Presenter for a fragment step that collects project information. It requests storage and camera
 * permissions, fetches a document upload token, restores saved data for a step, saves an uploaded
 * document and saves the step's data as JSON. Each network method fills HttpParams, calls the
 * model, composes with NetRequestTransformer and subscribes a NetObserver whose success callback
 * forwards data to the view. Several callbacks echo a request value (flag, type, verify) back to
 * the view so it can tell which call finished.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.entity.publish.InfoShow;
import com.velridor.tsyt.mvp.contract.PublishInfoDetailContract;
import com.velridor.tsyt.mvp.model.PublishInfoDetailModel;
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

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fragment-scoped, so one presenter exists per fragment component.
 */
@FragmentScope
public class PublishInfoDetailPresenter extends BasePresenter<PublishInfoDetailContract.Model, PublishInfoDetailContract.View> {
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
    public PublishInfoDetailPresenter(PublishInfoDetailModel model, PublishInfoDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The flag is not used in the request. It is captured and passed back only on success, so the
     * view can tell which action asked for permission. Both failure paths call permissionToFail
     * without the flag.
     */
    public void requestPermission(final int flag) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.requestPermissionSuccess(flag);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.permissionToFail();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.permissionToFail();
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * The int type is not sent. The request always uses the fixed type "project_documents", and
     * the int is only returned to the view with the file's last path segment and the token.
     */
    public void getUploadToken(final int type, final String path) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "project_documents");
        httpParams.put("filename", path);
        mModel.getUploadToken( httpParams)
                .compose(new NetRequestTransformer<BaseResponse<OssToken>>(mRootView))
                .subscribe(new NetObserver<BaseResponse<OssToken>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> response) {
                        if (mRootView != null) {
                            mRootView.oosTokenSuccess(type, new File(path).getName(), response.getData());
                        }
                    }

                    @Override
                    public void onError(int statusCode, String errorMsg) {
                    }
                }));
    }

    /**
     * 获取战投项目具体信息（项目恢复）
     */
    public void projectRestore( int step, String scheduleId) {
        // The step is always sent.
        HttpParams httpParams = new HttpParams();
        httpParams.put("step", step);
        // schedule_id is added only when non-empty, so null and "" both leave the key out. For
        // example, step 2 with scheduleId "" sends only step.
        if (!TextUtils.isEmpty(scheduleId)) {
            httpParams.put("schedule_id", scheduleId);
        }
        mModel.projectRestore(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<ProjectRestoreData<InfoShow>>>(mRootView))
                .subscribe(new NetObserver<BaseResponse<ProjectRestoreData<InfoShow>>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ProjectRestoreData<InfoShow>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectRestoreData<InfoShow>> response) {
                        if (mRootView != null) {
                            // The restored data, typed as ProjectRestoreData<InfoShow>, goes
                            // straight to the view.
                            mRootView.projectRestoreSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int statusCode, String errorMsg) {
                    }
                }));
    }

    /**
     * 文档存储
     * @param type              保存方式
     * @param documentName      文档名称
     * @param documentFile      文件名
     */
    public void saveDocument(final String type, final String documentName, final String documentFile) {
        // The three values are sent as given, with no empty-string handling.
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);
        httpParams.put("document_name", documentName);
        httpParams.put("document_file", documentFile);
        mModel.saveDocument(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<SaveDocument>>(mRootView))
                .subscribe(new NetObserver<BaseResponse<SaveDocument>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SaveDocument>>() {
                    @Override
                    public void onSuccess(BaseResponse<SaveDocument> response) {
                        if (mRootView != null) {
                            // The type is echoed back with the saved document so the view knows
                            // which save finished.
                            mRootView.saveDocumentSuccess(type, response.getData());
                        }
                    }

                    @Override
                    public void onError(int statusCode, String errorMsg) {
                    }
                }));
    }

    /**
     * 保存战投项目信息
     * @param step              当前步骤
     * @param json              战投项目信息
     * @param scheduleId        战投项目id
     * @param verify            验证标记
     */
    public void saveProject(int step, final String json, String scheduleId, final int verify) {
        // The step's data travels as one pre-serialized JSON string in the "json" key.
        HttpParams httpParams = new HttpParams();
        httpParams.put("step", step);
        httpParams.put("json", json);
        httpParams.put("verify", verify);
        // Same rule as projectRestore: a null or empty scheduleId omits schedule_id from the
        // request.
        if (!TextUtils.isEmpty(scheduleId)) {
            httpParams.put("schedule_id", scheduleId);
        }
        mModel.saveProject(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<SaveProject>>(mRootView))
                .subscribe(new NetObserver<BaseResponse<SaveProject>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SaveProject>>() {
                    @Override
                    public void onSuccess(BaseResponse<SaveProject> response) {
                        if (mRootView != null) {
                            // The verify value sent is handed back with the result, letting the
                            // view branch on it.
                            mRootView.saveProjectSuccess(verify, response.getData());
                        }
                    }

                    // The error callback is empty, so a failed save produces no view callback from
                    // this presenter.
                    @Override
                    public void onError(int statusCode, String errorMsg) {
                    }
                }));
    }


}
