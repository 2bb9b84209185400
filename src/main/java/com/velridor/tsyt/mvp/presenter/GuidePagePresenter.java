/*
 * Pairs the guide page's model and view through BasePresenter and keeps the injected framework
 * helpers until the screen is destroyed. At that point the helpers are released.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.GuidePageContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * User guide pages; makes no requests
 */
@ActivityScope
public class GuidePagePresenter extends BasePresenter<GuidePageContract.Model, GuidePageContract.View> {
    /**
     * Dagger fills these fields after construction, so they are not available inside the
     * constructor.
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
    public GuidePagePresenter(GuidePageContract.Model model, GuidePageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then each injected reference is nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
