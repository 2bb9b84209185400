/*
 * Holds a model and view for the Age contract together with four injected helpers, none of which
 * any method here reads. Its only behaviour is to release those helpers after the base cleanup in
 * onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.AgeContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Marked with the fragment scope, so one instance is shared within a fragment component.
 */
@FragmentScope
public class AgePresenter extends BasePresenter<AgeContract.Model, AgeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AgePresenter(AgeContract.Model model, AgeContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the four helper references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
