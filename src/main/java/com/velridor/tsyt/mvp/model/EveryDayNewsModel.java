/*
 * Fetches the DailyNews list for an activity-scoped model. getListDaily obtains the Retrofit
 * ApiService from the repository manager inherited from BaseModel, forwards the caller's
 * HttpParams unchanged and returns the Observable with the IoMainScheduler transformer composed
 * on. Gson and Application arrive by field injection after the constructor and are dropped in
 * onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.DailyNews;
import com.velridor.tsyt.mvp.contract.EveryDayNewsContract;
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
public class EveryDayNewsModel extends BaseModel implements EveryDayNewsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public EveryDayNewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; clearing the fields afterward releases the injected objects.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<DailyNews>>> getListDaily(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getListDaily(httpParams).compose(new IoMainScheduler<>());
    }
}
