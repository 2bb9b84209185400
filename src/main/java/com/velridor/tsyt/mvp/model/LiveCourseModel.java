/*
 * Activity-scoped model for the live-course contract. liveSchedule obtains the ApiService from the
 * inherited repository manager and sends a schedule request. The injected Gson and Application are
 * cleared in onDestroy after the base cleanup.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.LiveCourseTop;
import com.velridor.tsyt.mvp.contract.LiveCourseContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LiveCourseModel extends BaseModel implements LiveCourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LiveCourseTop>> liveSchedule() {
        // A new, empty HttpParams is sent on each call, so the request carries no caller-supplied
        // fields. Unlike LaunchModel.initApp, no scheduler transformer is composed here, so
        // threading is whatever the subscriber's chain applies.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).liveSchedule(new HttpParams());
    }
}
