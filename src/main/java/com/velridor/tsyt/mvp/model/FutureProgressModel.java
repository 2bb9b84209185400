/*
 * Activity-scoped model that requests project progress in pages. projectProgress builds its own
 * HttpParams from a project id and an offset and sends them to ApiService.projectProgress. It gets
 * that service from the repository manager held by BaseModel. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectProgressData;
import com.velridor.tsyt.mvp.contract.FutureProgressContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FutureProgressModel extends BaseModel implements FutureProgressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FutureProgressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs before the injected references are dropped, and the fields remain
        // null afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProjectProgressData>> projectProgress(String id, int Offset) {
        // Every request asks for length 12 starting at the given offset and always sends is_futrue
        // as 1. Only id and offset vary between calls.
        HttpParams params=new HttpParams();
        params.put("id",id);
        params.put("offset",Offset);
        params.put("length",12);
        params.put("is_futrue",1);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .projectProgress(params);
    }


}
