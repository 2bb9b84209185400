/*
 * Fetches an actor's detail record and award list for an activity-scoped screen by passing the
 * caller's HttpParams to the Retrofit ApiService that the repository manager supplies. Both
 * methods return the service's Observable unchanged and apply no scheduler, so the subscriber
 * decides which threads the request runs on.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ActorDetail;
import com.velridor.tsyt.entity.MagnumOpus;
import com.velridor.tsyt.mvp.contract.ActorDetailsContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ActorDetailsModel extends BaseModel implements ActorDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ActorDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Neither field is read by the two request methods, so clearing them after the base
        // teardown only drops the references when the screen ends.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ActorDetail>> actorDetail(HttpParams params) {
        // The model's actorDetail maps to the service's artistDetail endpoint, so a search for one
        // name will not find the other.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .artistDetail(params);
    }

    @Override
    public Observable<BaseResponse<List<MagnumOpus>>> awardsRecord(HttpParams params) {
        // Like actorDetail, this returns the raw service Observable with no threading transformer.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .awardsRecord(params);
    }
}
