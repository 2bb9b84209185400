/*
 * Joins the daily news detail view to its model in an activity scope; it has no methods beyond
 * construction and teardown, where the injected helpers are dropped.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.DayNewsDetailActivityContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Daily news detail: the contract declares no operations
 */
@ActivityScope
public class DayNewsDetailActivityPresenter extends BasePresenter<DayNewsDetailActivityContract.Model, DayNewsDetailActivityContract.View> {
    /**
     * Dagger fills these after the constructor returns; onDestroy sets them back to null after the
     * base teardown.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Receives the model and view through Dagger's constructor injection.
     */
    @Inject
    public DayNewsDetailActivityPresenter(DayNewsDetailActivityContract.Model model, DayNewsDetailActivityContract.View rootView) {
        super(model, rootView);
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
