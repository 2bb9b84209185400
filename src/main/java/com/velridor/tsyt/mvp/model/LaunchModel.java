/*
 * Activity-scoped model for the launch contract. initApp obtains the ApiService through the
 * inherited repository manager, builds the init request from the caller's HttpParams, and composes
 * an IoMainScheduler onto the resulting observable. The injected Gson and Application are cleared
 * in onDestroy after the base cleanup.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.InitApp;
import com.velridor.tsyt.mvp.contract.LaunchContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LaunchModel extends BaseModel implements LaunchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LaunchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<InitApp>> initApp(HttpParams params) {
        // The transformer is applied here, so every caller of initApp receives the same scheduling
        // without adding it themselves. Nothing is requested until the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .initApp(params)
                .compose(new IoMainScheduler<>());
    }
}
