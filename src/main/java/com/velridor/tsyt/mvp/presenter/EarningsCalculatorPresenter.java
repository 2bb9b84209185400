/*
 * Connects the earnings calculator view and model for an activity scope; no requests are sent from
 * here, and the only behavior is dropping the injected helpers on destroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.EarningsCalculatorContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 收益测算
 */
@ActivityScope
public class EarningsCalculatorPresenter extends BasePresenter<EarningsCalculatorContract.Model, EarningsCalculatorContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public EarningsCalculatorPresenter(EarningsCalculatorContract.Model model, EarningsCalculatorContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base class teardown first and then clears each injected helper, leaving them null
     * for any later use.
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
