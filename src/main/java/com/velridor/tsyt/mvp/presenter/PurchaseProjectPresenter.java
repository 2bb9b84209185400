/*
 * Activity-scoped presenter for PurchaseProjectContract.View that only holds the injected app
 * services. It issues nothing itself and clears its four references in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.PurchaseProjectContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * My orders: the page itself makes no requests; the orders are loaded by each OrderFragment.
 */
@ActivityScope
public class PurchaseProjectPresenter extends BasePresenter<PurchaseProjectContract.Model, PurchaseProjectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseProjectPresenter(PurchaseProjectContract.Model model, PurchaseProjectContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and only after it are the injected fields nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
