/*
 * Loads one page of a project's progress nodes. projectProgress forwards the project id and offset
 * to the model and hands the resulting ProjectProgressData to the view on success. Whatever the
 * outcome, the view's questSuccess hook runs once the request ends, so the view always gets a
 * closing call. The injected helpers are cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectProgressData;
import com.velridor.tsyt.mvp.contract.FutureProgressContract;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Preview: progress nodes that have not happened yet
 */
@ActivityScope
public class FutureProgressPresenter extends BasePresenter<FutureProgressContract.Model, FutureProgressContract.View> {
    /**
     * Dagger sets these fields after construction, so none of them can be used inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public FutureProgressPresenter(FutureProgressContract.Model model, FutureProgressContract.View rootView) {
        super(model, rootView);
    }

    public void projectProgress(String projectId, int offset) {
        // The offset is passed to the model unchanged, so the caller decides where each page
        // starts.
        mModel.projectProgress(projectId, offset)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    // doFinally fires after success, error or disposal, so questSuccess runs on
                    // every path despite its name. The null check covers a view that has detached
                    // by then.
                    if (mRootView != null) {
                        mRootView.questSuccess();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<ProjectProgressData>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectProgressData> response) {
                        if (mRootView != null) {
                            mRootView.projectProgressSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class is torn down first, and then the four injected references are cleared so
        // the presenter no longer holds them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
