/*
 * Presenter with no request methods of its own: it passes the model and view to the base class,
 * holds four injected fields, and clears them in onDestroy after the base cleanup.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.ProductionContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ProductionPresenter extends BasePresenter<ProductionContract.Model, ProductionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ProductionPresenter(ProductionContract.Model model, ProductionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After this runs all four fields are null; no code in this class reads them afterwards.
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
