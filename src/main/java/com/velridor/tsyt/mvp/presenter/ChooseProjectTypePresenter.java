/*
 * Loads the list of project types and hands it to the view. When an ON_START lifecycle event
 * reaches the presenter, it asks the model for the types and runs the request through the shared
 * network transformer. It then passes the response data to the view's projectSuccess. The view's
 * requestEnd is called once the stream ends, whatever the outcome.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectTypes;
import com.velridor.tsyt.mvp.contract.ChooseProjectTypeContract;
import com.velridor.tsyt.mvp.model.ChooseProjectTypeModel;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChooseProjectTypePresenter extends BasePresenter<ChooseProjectTypeContract.Model, ChooseProjectTypeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Takes the concrete ChooseProjectTypeModel rather than the contract interface, so the
     * injection graph must supply that class itself.
     */
    @Inject
    public ChooseProjectTypePresenter(ChooseProjectTypeModel model, ChooseProjectTypeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Bound to ON_START, so it can fire again each time the screen returns to the started state,
     * and each time it sends a new request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void getProjectTypes() {
        mModel.getProTypes()
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    if (mRootView != null) mRootView.requestEnd();
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<ProjectTypes>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ProjectTypes>> listBaseResponse) {
                        if (mRootView != null)
                            mRootView.projectSuccess(listBaseResponse.getData());
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so the destroyed presenter no longer holds references to
        // these objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
