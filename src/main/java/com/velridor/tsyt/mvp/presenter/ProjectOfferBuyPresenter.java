/*
 * Loads the subscription options of one project and passes them to the view. projectOffserBuy
 * hands the project id straight to the model as a plain String, not as HttpParams. On success it
 * forwards the OffserBuy data. onDestroy releases the injected services.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.OffserBuy;
import com.velridor.tsyt.mvp.contract.ProjectOfferBuyContract;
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
 * 认购方案
 */
@FragmentScope
public class ProjectOfferBuyPresenter extends BasePresenter<ProjectOfferBuyContract.Model, ProjectOfferBuyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ProjectOfferBuyPresenter(ProjectOfferBuyContract.Model model, ProjectOfferBuyContract.View rootView) {
        super(model, rootView);
    }

    public void projectOffserBuy(String projectId) {
        mModel.projectOffserBuy(projectId)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OffserBuy>>() {
                    @Override
                    public void onSuccess(BaseResponse<OffserBuy> response) {
                        // The data is forwarded without a null check, so projectOffserBuySuccess
                        // has to accept null.
                        if (mRootView != null) {
                            mRootView.projectOffserBuySuccess(response.getData());
                        }
                    }

                    // A failed request makes no call to the view, so whatever the screen shows
                    // stays as it is.
                    @Override
                    public void onError(int code, String msg) {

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
