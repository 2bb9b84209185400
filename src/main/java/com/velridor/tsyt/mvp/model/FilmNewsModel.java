/*
 * Fragment-scoped model for the film news list. Both methods forward the caller's HttpParams
 * unchanged to ApiService from the repository manager and apply IoMainScheduler to the returned
 * Observable. Gson and Application are field-injected and set to null in onDestroy after the base
 * cleanup.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.NewsCollect;
import com.velridor.tsyt.mvp.contract.FilmNewsContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class FilmNewsModel extends BaseModel implements FilmNewsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FilmNewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NewsCollect>> getNewsCollectList(HttpParams httpParams) {
        // Every query key comes from the caller; this method adds none.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getNewsCollectList(httpParams).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<String>> cancelNewsCollect(HttpParams httpParams) {
        // The response carries only a String payload, so no updated list comes back. Callers that
        // show the list have to adjust or reload it themselves.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .cancelNewsCollect(httpParams).compose(new IoMainScheduler<>());
    }
}
