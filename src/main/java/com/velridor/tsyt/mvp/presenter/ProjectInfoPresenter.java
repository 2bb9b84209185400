/*
 * Fetches a project's disclosure information and passes it to the view. infoDisclosure puts the
 * project id under the key "id", sends it through the model, wraps the stream with
 * NetRequestTransformer and NetObserver bound to the view, and forwards the response data to
 * infoDisclosureSuccess. onDestroy clears the injected helpers after the base cleanup.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.event.InfoDisclosure;
import com.velridor.tsyt.mvp.contract.ProjectInfoContract;
import com.velridor.tsyt.mvp.model.ProjectInfoModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ProjectInfoPresenter extends BasePresenter<ProjectInfoContract.Model, ProjectInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The constructor asks for the concrete ProjectInfoModel while the base class is typed on
     * ProjectInfoContract.Model, so whatever supplies this presenter must provide that exact model
     * class.
     */
    @Inject
    public ProjectInfoPresenter(ProjectInfoModel model, ProjectInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 信息披露
     */
    public void infoDisclosure(String project_id) {
        HttpParams params = new HttpParams();
        // The id is sent under the key "id", not "project_id" as in the comment requests.
        params.put("id", project_id);
        mModel.infoDisclosure(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<InfoDisclosure>>() {
                    @Override
                    public void onSuccess(BaseResponse<InfoDisclosure> response) {
                        // Skips delivery when the view has already detached.
                        if (mRootView != null) {
                            mRootView.infoDisclosureSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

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
