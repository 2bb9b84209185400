/*
 * Connects the contract-upload view to the network through UploadContractModel and sends the
 * results back to UploadContractContract.View. Each request method builds an HttpParams map and
 * passes it to a model method. It applies a NetRequestTransformer bound to the view, then
 * subscribes a NetObserver whose success callback passes the response data to one view method.
 * Every success callback checks mRootView for null first, so a response that arrives when no view
 * is attached is dropped. The injected fields are set after construction, and onDestroy releases
 * the handler, manager, loader and application references.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.tortevik.library.filepicker.model.EssFile;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.entity.publish.EContract;
import com.velridor.tsyt.mvp.contract.UploadContractContract;
import com.velridor.tsyt.mvp.model.UploadContractModel;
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

@FragmentScope
public class UploadContractPresenter extends BasePresenter<UploadContractModel, UploadContractContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Used only by requestPermissions. Field injection sets it after the constructor returns, so
     * it is still null inside the constructor.
     */
    @Inject
    RxPermissions mRxPermissions;

    @Inject
    public UploadContractPresenter(UploadContractModel model, UploadContractContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 动态请求本地权限
     */
    public void requestPermissions() {
        // Asks for three permissions in one request: write external storage, read external storage
        // and read phone state. Success calls requestPermissionsSuccess. A plain denial and a
        // denial with "never ask again" both call permissionToFail, so the view receives the same
        // signal for both.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (mRootView != null) {
                    mRootView.requestPermissionsSuccess();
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
        }, mRxPermissions, mErrorHandler, "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
    }

    /**
     * Asks the server for an upload token, with the type fixed to project_documents and the
     * filename taken from the chosen file. file must be non-null because getName is called on it
     * directly.
     */
    public void getUploadToken(EssFile file) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "project_documents");
        httpParams.put("filename", file.getName());
        mModel.getUploadToken(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> response) {
                        if (mRootView != null) {
                            // Only the token in the response data goes to the view, and the rest
                            // of the BaseResponse is ignored.
                            mRootView.oosTokenSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                    }
                }));
    }

    /**
     * 恢复项目数据
     */
    public void projectRestore(int step, String scheduleId) {
        // Fetches stored project data for one step. The step is always sent as a number.
        HttpParams httpParams = new HttpParams();
        httpParams.put("step", step);
        // TextUtils.isEmpty is true for both null and "", so either one leaves schedule_id out.
        // For example, step 2 with a null id sends only step=2, and step 2 with "15" also sends
        // schedule_id=15.
        if (!TextUtils.isEmpty(scheduleId)) {
            httpParams.put("schedule_id", scheduleId);
        }
        mModel.projectRestore(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ProjectRestoreData<EContract>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectRestoreData<EContract>> response) {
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
     * 保存项目信息
     *
     * @param json  合同json串
     * @param step  第几步
     */
    public void saveProject(int step, String json, String id, int verfy) {
        // verfy is sent under the key "verify" and is also captured by the callback.
        // saveProjectSuccess therefore gets back the same value the caller passed in, along with
        // the server message and the SaveProject data.
        HttpParams httpParams = new HttpParams();
        httpParams.put("step", step);
        httpParams.put("json", json);
        httpParams.put("verify", verfy);
        // Same rule as projectRestore: schedule_id is added only for a non-null, non-empty id.
        if (!TextUtils.isEmpty(id)) {
            httpParams.put("schedule_id", id);
        }
        mModel.saveProject(httpParams).compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SaveProject>>() {
                    @Override
                    public void onSuccess(BaseResponse<SaveProject> response) {
                        if (mRootView != null) {
                            // Unlike the other callbacks, this one also passes
                            // response.getMessage(), so the view can show the server's text for
                            // the save.
                            mRootView.saveProjectSuccess(verfy, response.getMessage(), response.getData());
                        }
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                    }
                }));
    }


    @Override
    public void onDestroy() {
        // The base teardown runs before these references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
