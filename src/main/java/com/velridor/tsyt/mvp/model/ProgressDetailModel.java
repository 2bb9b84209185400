/*
 * Model that loads one progress detail by id. progressDetail wraps the id in HttpParams and
 * returns the ApiService call from the repository manager. The injected Gson and Application are
 * dropped in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProgressDetail;
import com.velridor.tsyt.mvp.contract.ProgressDetailContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ProgressDetailModel extends BaseModel implements ProgressDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProgressDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProgressDetail>> progressDetail(String id) {
        // Builds the request parameters here, so callers pass only the id; for id "42" the params
        // hold the single entry id=42. No IoMainScheduler or RetryWithDelay is composed, so one
        // failure reaches the subscriber at once.
        HttpParams params = new HttpParams();
        params.put("id",id);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).progressDetail(params);
    }
}
