/*
 * Pairs the demo screen's view with its model in an activity scope and holds only the injected
 * helpers, which onDestroy clears.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.DemoContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Demo page; makes no requests
 */
@ActivityScope
public class DemoPresenter extends BasePresenter<DemoContract.Model, DemoContract.View> {
    /**
     * Dagger sets these after construction, so they are null in the constructor and again after
     * onDestroy.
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
    public DemoPresenter(DemoContract.Model model, DemoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown goes first, then the helpers are released.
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
