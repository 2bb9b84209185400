/*
 * Presenter with no requests of its own. Dagger gives it the contract model and view plus four
 * helper fields, and onDestroy clears those fields once the base cleanup has run.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.TestLaucherContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Invitation card transition page; makes no requests
 */
@ActivityScope
public class TestLaucherPresenter extends BasePresenter<TestLaucherContract.Model, TestLaucherContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TestLaucherPresenter(TestLaucherContract.Model model, TestLaucherContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Calling super first lets BasePresenter finish its own teardown while the fields are
        // still set.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
