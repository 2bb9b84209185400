/*
 * Loads one project's details and requests storage and phone-state permissions for the project
 * detail screen, reporting each outcome to the view. projectDetail sends the id through the model,
 * wraps the stream with NetRequestTransformer and NetObserver bound to the view, and hands a
 * re-parsed ProjectDetailInfo to projectDetailSuccess. requestPermission asks for three
 * permissions as one batch and reports either success, with the caller's source tag, or one shared
 * failure callback. The injected fields are set only after construction, so neither method should
 * run before injection completes, and onDestroy drops most of those fields.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectDetailInfo;
import com.velridor.tsyt.mvp.contract.ProjectDetailContract;
import com.velridor.tsyt.mvp.model.ProjectDetailModel;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.blankj.utilcode.util.GsonUtils;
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
public class ProjectDetailPresenter extends BasePresenter<ProjectDetailModel, ProjectDetailContract.View> {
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
    public ProjectDetailPresenter(ProjectDetailModel model, ProjectDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 项目详情
     *
     * @param project_id
     */
    public void projectDetail(String project_id) {
        // The model's observable is wrapped with the view before subscribing, and the view is
        // passed to both the transformer and the observer.
        mModel.projectDetail(project_id)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ProjectDetailInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectDetailInfo> response) {
                        // The view may already be detached when the response arrives, so it is
                        // checked before use.
                        if (mRootView != null) {
                            // Serialising the payload and parsing it back yields a
                            // ProjectDetailInfo built from its JSON form, whatever concrete type
                            // getData returned at runtime.
                            String jsonData = GsonUtils.toJson(response.getData());
                            ProjectDetailInfo result = GsonUtils.fromJson(jsonData, ProjectDetailInfo.class);
                            mRootView.projectDetailSuccess(result);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                }));
    }

    /**
     * source plays no part in the request itself; it is only echoed back to the view on success,
     * so the caller can tell which action started the request.
     */
    public void requestPermission(final String source) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {//请求权限成功
                if (mRootView != null) {
                    mRootView.requestPermissionSuccess(source);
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
        }, mRxPermissions, mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; clearing these references stops the presenter from keeping
        // the Application and its helpers reachable once its screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
