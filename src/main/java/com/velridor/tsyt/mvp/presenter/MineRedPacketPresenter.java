/*
 * An activity-scoped presenter that links the red packet page's model and view through
 * BasePresenter and keeps the injected helpers until onDestroy. It defines no calls of its own.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.mvp.contract.MineRedPacketContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * My red packets: the page itself makes no requests; the red packet list is loaded by RedPacketDialogFragment
 */
@ActivityScope
public class MineRedPacketPresenter extends BasePresenter<MineRedPacketContract.Model, MineRedPacketContract.View> {
    /**
     * Injected after construction, so these fields are null while the constructor runs.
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
    public MineRedPacketPresenter(MineRedPacketContract.Model model, MineRedPacketContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the helper references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
