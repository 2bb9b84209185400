/*
 * Pages through the project list filtered by a status text. projectIndex sends offset, a fixed
 * length of 12 and pro_status_text. It forwards ProjectIndex on success and calls requestError on
 * failure. It calls requestEnd after every outcome, so the view always gets a final signal.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectIndex;
import com.velridor.tsyt.mvp.contract.ProjectStatusContract;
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

/**
 * 按状态分页的项目列表
 */
@FragmentScope
public class ProjectStatusPresenter extends BasePresenter<ProjectStatusContract.Model, ProjectStatusContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ProjectStatusPresenter(ProjectStatusContract.Model model, ProjectStatusContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Project list, 12 per page
     */
    public void projectIndex(int offset, String proStatus) {
        HttpParams params = new HttpParams();
        // The offset is sent as given, so how it steps from page to page is up to the caller.
        params.put("offset", offset);
        params.put("length", 12);
        // The status text is sent unchanged, and a null value is passed on to HttpParams as it is.
        params.put("pro_status_text", proStatus);
        mModel.projectShowIndex(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.requestEnd();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<ProjectIndex>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectIndex> response) {
                        if (mRootView != null) {
                            // getData is passed on without a null check.
                            mRootView.projectShowIndexSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (mRootView != null) {
                            mRootView.requestError();
                        }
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
