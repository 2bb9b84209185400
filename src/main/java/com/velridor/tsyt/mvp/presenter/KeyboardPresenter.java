/*
 * Fragment-scoped presenter that only passes its model and view to BasePresenter. It holds four
 * field-injected helpers, which stay null until the injector runs and are cleared again in
 * onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.KeyboardContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class KeyboardPresenter extends BasePresenter<KeyboardContract.Model, KeyboardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public KeyboardPresenter(KeyboardContract.Model model, KeyboardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base cleanup runs before the references are dropped. After this call the presenter
     * should not be reused, because all four helpers are null.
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
