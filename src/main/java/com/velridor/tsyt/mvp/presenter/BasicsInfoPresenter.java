/*
 * Runs the basic-info screen's network requests and its permission prompt. Each request method
 * builds an HttpParams map and hands it to the matching BasicsInfoModel call. The result goes
 * through a NetRequestTransformer bound to the view, and a NetObserver callback passes the
 * response data to one specific view method. The token and credential methods send the caller's
 * path back to the view alongside the server data, so the view can pair the two. The save methods
 * send URLs or ids to the server. The injected framework objects are shared by all requests and
 * released in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectRestore;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.entity.VodToken;
import com.velridor.tsyt.mvp.contract.BasicsInfoContract;
import com.velridor.tsyt.mvp.model.BasicsInfoModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.oss.OssSTS;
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

@FragmentScope
public class BasicsInfoPresenter extends BasePresenter<BasicsInfoModel, BasicsInfoContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Used only by requestPermission, as the object handed to PermissionUtil.
     */
    @Inject
    RxPermissions mRxPermissions;

    /**
     * The model and view come in through this constructor and are reached later as mModel and
     * mRootView. The annotated fields are set after construction, so they are still null inside
     * this constructor.
     */
    @Inject
    public BasicsInfoPresenter(BasicsInfoModel model, BasicsInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks for storage read, storage write and camera in one prompt. The flag is not read here; it
     * goes back to the view unchanged on success, so flag 2 returns as
     * requestPermissionSuccess(2). A plain denial and a denial with "never ask again" both end in
     * permissionToFail, so the view cannot tell them apart.
     */
    public void requestPermission(int flag) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //request permission success, do something.
                mRootView.requestPermissionSuccess(flag);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.permissionToFail();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                //request permission failure
                mRootView.permissionToFail();
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /**
     * The type and the full local path go to the server unchanged, with the path sent as filename.
     * On success the view receives only the last path segment: "/storage/docs/plan.pdf" is sent
     * whole but reported as "plan.pdf", together with the original type and the token.
     */
    public void getUploadToken(String type, String path) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);
        httpParams.put("filename", path);
        mModel.getUploadToken(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> response) {
                        // The reply arrives asynchronously, so the view field is checked in case
                        // it is null by then.
                        if (mRootView != null) {
                            File file = new File(path);
                            mRootView.oosTokenSuccess(file.getName(), type, response.getData());
                        }

                    }

                    // Nothing is forwarded to the view when this request fails.
                    @Override
                    public void onError(int i, String errorMessage) {

                    }
                }));
    }

    /**
     * No parameters are sent. The path only travels through to getAliOssStsSuccess, so the view
     * can match the credentials to the file it asked about.
     */
    public void getUploadOssSts(String path) {
        mModel.getAliOssSts()
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssSTS>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssSTS> response) {
                        if (mRootView != null) {
                            mRootView.getAliOssStsSuccess(path, response.getData());
                        }
                    }

                    @Override
                    public void onError(int i, String errorMessage) {

                    }
                }));
    }

    /**
     * Unlike getUploadToken, this sends the server only the file name, with a fixed cat of
     * "prom_videos", while the view gets the full original path back. For "/dcim/clip.mp4" the
     * request carries "clip.mp4".
     */
    public void getVodToken(String path) {
        HttpParams httpParams = new HttpParams();
        File file = new File(path);
        httpParams.put("filename", file.getName());
        httpParams.put("cat", "prom_videos");
        mModel.getVodToken(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<VodToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<VodToken> response) {
                        if (mRootView != null) {
                            mRootView.getVodTokenSuccess(path, response.getData());
                        }
                    }

                    @Override
                    public void onError(int i, String errorMessage) {
                        // This is the only request in the class whose failure message is passed on
                        // to the view.
                        if (mRootView != null) {
                            mRootView.getVodTokenError(errorMessage);
                        }
                    }
                }));
    }

    /**
     * Records a stored document: url is sent as document_file, name as document_name, and type is
     * always "detail".
     */
    public void saveDoc(String name, String url) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("document_file", url);
        httpParams.put("type", "detail");
        httpParams.put("document_name", name);
        mModel.saveDoc(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SaveDocument>>() {
                    @Override
                    public void onSuccess(BaseResponse<SaveDocument> response) {
                        if (mRootView != null) {
                            mRootView.saveDocSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int i, String errorMessage) {

                    }
                }));
    }

    public void projectRestore(int step, String scheduleId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("step", step);
        // TextUtils.isEmpty treats null and "" alike, so in both cases the request carries step
        // alone.
        if (!TextUtils.isEmpty(scheduleId)) {
            httpParams.put("schedule_id", scheduleId);
        }
        mModel.projectRestore(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ProjectRestoreData<ProjectRestore>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectRestoreData<ProjectRestore>> response) {
                        if (mRootView != null) {
                            mRootView.projectRestoreSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int i, String errorMessage) {

                    }
                }));
    }

    /**
     * id is sent as vod_id alongside url, and the view receives the server's string data as it
     * comes.
     */
    public void saveVideo(String id, String url) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("url", url);
        httpParams.put("vod_id", id);
        mModel.saveVideo(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (mRootView != null) {
                            mRootView.saveVideoSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int i, String errorMessage) {

                    }
                }));
    }

    /**
     * The url argument is sent under the key json, not url. step and verify are always sent, and
     * schedule_id follows the same non-empty rule as projectRestore. For step 3 and scheduleId "",
     * the map holds step, json and verify only.
     */
    public void saveProject(int step, String url, String scheduleId, int verify) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("step", step);
        httpParams.put("json", url);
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
                            mRootView.saveProjectSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int i, String errorMessage) {

                    }
                }));
    }

    /**
     * super.onDestroy runs first. Then the injected application-wide objects are dropped, so the
     * presenter stops referencing them once the screen is gone.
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
