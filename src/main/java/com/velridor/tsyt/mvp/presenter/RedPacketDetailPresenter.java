/*
 * Connects the injected model and view through BasePresenter and keeps the standard injected
 * services until onDestroy clears them. It adds no methods of its own beyond the constructor and
 * teardown.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.RedPacketDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Red packet details: shows the opening result the page was given; makes no requests
 */
@ActivityScope
public class RedPacketDetailPresenter extends BasePresenter<RedPacketDetailContract.Model, RedPacketDetailContract.View> {
    /**
     * Field-injected after construction; none of them are read in this class.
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
    public RedPacketDetailPresenter(RedPacketDetailContract.Model model, RedPacketDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected references after the base teardown.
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
