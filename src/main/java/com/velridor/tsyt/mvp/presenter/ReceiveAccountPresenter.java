/*
 * Connects the injected model and view through BasePresenter and holds the standard injected
 * services, releasing them in onDestroy. It declares no methods beyond its constructor and
 * teardown.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.ReceiveAccountContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Account/invitation picture: shows only a local picture and makes no requests
 */
@ActivityScope
public class ReceiveAccountPresenter extends BasePresenter<ReceiveAccountContract.Model, ReceiveAccountContract.View> {
    /**
     * These four fields arrive by field injection once the constructor has returned.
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
    public ReceiveAccountPresenter(ReceiveAccountContract.Model model, ReceiveAccountContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Nulls the injected references after the base teardown.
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
