/*
 * Fetches two parts of a project preview, its base information and its sub plan, and passes each
 * to its own view callback. Both methods send the same single id parameter. Each runs the model's
 * request through NetRequestTransformer bound to the view and subscribes a NetObserver with the
 * shared RxErrorHandler. The two requests do not depend on each other. Either can be made alone,
 * and if both run their results can reach the view in either order. onDestroy clears the injected
 * helpers after the base cleanup.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.PreviewBaseInfo;
import com.velridor.tsyt.entity.PreviewSubPlan;
import com.velridor.tsyt.mvp.contract.ProjectDetailInfoContract;
import com.velridor.tsyt.mvp.model.ProjectDetailInfoModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ProjectDetailInfoPresenter extends BasePresenter<ProjectDetailInfoContract.Model, ProjectDetailInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ProjectDetailInfoPresenter(ProjectDetailInfoModel model, ProjectDetailInfoContract.View rootView) {
        super(model, rootView);
    }

    public void projectPreviewBaseInfo(String id) {
        // The id is sent under the key id exactly as passed. Nothing here checks it for null or
        // empty before the request is made.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        mModel.projectPreviewBaseInfo(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<PreviewBaseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<PreviewBaseInfo> data) {
                        // Delivery is skipped when the view has gone before the response arrives.
                        // The PreviewBaseInfo body itself is passed on without a null check.
                        if (mRootView != null) {
                            mRootView.projectPreviewBaseInfo(data.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    public void previewSubPlan(String id) {
        // Builds the same one-key request as projectPreviewBaseInfo, but sends it through the
        // model's sub-plan call. So a caller that wants the full preview passes the same id to
        // both methods.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        mModel.projectPreviewSubPlan(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<PreviewSubPlan>>() {
                    @Override
                    public void onSuccess(BaseResponse<PreviewSubPlan> data) {
                        // As with the base info, the view is checked but the PreviewSubPlan body
                        // is not, so projectPreviewSubPlan may receive null.
                        if (mRootView != null) {
                            mRootView.projectPreviewSubPlan(data.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These run after super.onDestroy(), so the base cleanup can still use the helpers. Any
        // code that runs on this presenter afterwards finds them null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
