/*
 * Model whose one call sends a given id to the formTeam endpoint and returns the resulting list of
 * ActorCast as an Observable, composing IoMainScheduler without retry. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ActorCast;
import com.velridor.tsyt.mvp.contract.ActorCastContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ActorCastModel extends BaseModel implements ActorCastContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ActorCastModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ActorCast>>> actorCast(String id) {
        HttpParams params = new HttpParams();
        // The id goes out under the key "pro_id"; the method name and the formTeam endpoint name
        // differ, so trace the request by either.
        params.put("pro_id", id);
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .formTeam(params)
                .compose(new IoMainScheduler<>());
    }
}
