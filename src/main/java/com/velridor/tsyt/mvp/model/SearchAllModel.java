/*
 * Fragment-scoped model that turns caller parameters into a network call: searchAll asks the
 * repository manager for the Retrofit ApiService and returns its getResultAll stream after
 * composing it with IoMainScheduler. Gson and Application are field-injected and cleared again in
 * onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SearchAll;
import com.velridor.tsyt.mvp.contract.SearchAllContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SearchAllModel extends BaseModel implements SearchAllContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SearchAll>> searchAll(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getResultAll(params)
                .compose(new IoMainScheduler<>());
    }
}
