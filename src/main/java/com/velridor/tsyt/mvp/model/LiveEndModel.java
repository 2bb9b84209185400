/*
 * Activity-scoped model for the live-end contract. finishDetail obtains the ApiService from the
 * inherited repository manager and passes the caller's HttpParams straight through. The injected
 * Gson and Application are cleared in onDestroy after the base cleanup.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.LiveFinishDetail;
import com.velridor.tsyt.mvp.contract.LiveEndContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LiveEndModel extends BaseModel implements LiveEndContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveEndModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LiveFinishDetail>> finishDetail(HttpParams httpParams) {
        // The parameters are forwarded unchanged and no scheduler transformer is added, so
        // threading and request contents are up to the caller.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).finishDetail(httpParams);
    }
}
