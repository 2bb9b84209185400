/*
 * Presenter for the publish-project screen that holds only the view, its model and four injected
 * services. It declares no request methods of its own, and onDestroy clears the injected fields
 * after the base teardown.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.MyPublishProjectContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyPublishProjectPresenter extends BasePresenter<MyPublishProjectContract.Model, MyPublishProjectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    AppManager mAppManager;

    @Inject
    ImageLoader mImageLoader;

    @Inject
    Application mApplication;

    /**
     * Unlike the other presenters in this package, it takes the contract's Model interface rather
     * than a concrete model class, so the binding chooses the implementation.
     */
    @Inject
    public MyPublishProjectPresenter(MyPublishProjectContract.Model model, MyPublishProjectContract.View rootView) {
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
