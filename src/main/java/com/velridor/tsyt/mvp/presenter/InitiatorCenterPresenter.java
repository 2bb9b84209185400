/*
 * Loads the sponsor info for the initiator center screen and hands it to the view. getSponsorInfo
 * is annotated for ON_RESUME, so once the presenter is registered as a lifecycle observer the
 * request is sent again on each resume. The response passes through NetRequestTransformer and is
 * consumed by a NetObserver, and only a successful result is forwarded to the view.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SponsorInfo;
import com.velridor.tsyt.mvp.contract.InitiatorCenterContract;
import com.velridor.tsyt.mvp.model.InitiatorCenterModel;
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
 * 发起人中心 Presenter
 */
@ActivityScope
public class InitiatorCenterPresenter extends BasePresenter<InitiatorCenterContract.Model, InitiatorCenterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public InitiatorCenterPresenter(InitiatorCenterModel model, InitiatorCenterContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void getSponsorInfo() {
        mModel.sponsorInfo()
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SponsorInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<SponsorInfo> userInfoDataBaseResponse) {
                        // The view can be gone by the time the reply arrives, so it is checked
                        // first. The data is passed on exactly as getData returns it, with no null
                        // check of its own.
                        if (mRootView != null) {
                            mRootView.sponsorInfoSuccess(userInfoDataBaseResponse.getData());
                        }
                    }

                    // A failed request produces no callback to the view from this presenter.
                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }


    @Override
    public void onDestroy() {
        // Superclass cleanup runs first, then the injected references are dropped so that a
        // presenter still held elsewhere does not keep them alive.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
