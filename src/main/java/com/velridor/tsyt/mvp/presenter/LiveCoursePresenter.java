/*
 * Fetches the live schedule for a page. liveSchedule is bound to the lifecycle's ON_CREATE event,
 * so the request starts when the observed owner is created, without the view having to call it. A
 * successful reply's LiveCourseTop goes to the view through NetObserver, and onDestroy later
 * clears the injected helpers.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.LiveCourseTop;
import com.velridor.tsyt.mvp.contract.LiveCourseContract;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Live classroom: loads the live schedule when the page is created
 */
@ActivityScope
public class LiveCoursePresenter extends BasePresenter<LiveCourseContract.Model, LiveCourseContract.View> {
    /**
     * These fields are injected after the constructor runs, so the constructor cannot use them.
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
    public LiveCoursePresenter(LiveCourseContract.Model model, LiveCourseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The live schedule (ads and dates)
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void liveSchedule() {
        // The annotation fires only while this presenter is registered as an observer of the
        // view's lifecycle. The method is public and can also be called directly to reload the
        // schedule.
        mModel.liveSchedule()
                .compose(new NetRequestTransformer<BaseResponse<LiveCourseTop>>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<LiveCourseTop>>() {
                    @Override
                    public void onSuccess(BaseResponse<LiveCourseTop> result) {
                        // The reply can arrive after the view has gone, hence the null check
                        // before forwarding.
                        if (mRootView != null) {
                            mRootView.liveScheduleSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
