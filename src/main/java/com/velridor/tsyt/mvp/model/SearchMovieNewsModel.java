/*
 * Fragment-scoped model that provides the film and TV search request for the SearchMovieNews
 * contract. It builds the call from the Retrofit ApiService held by the repository manager and
 * passes it through an IoMainScheduler transformer. It also drops its injected references when it
 * is destroyed.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SearchFilmTVResult;
import com.velridor.tsyt.mvp.contract.SearchMovieNewsContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SearchMovieNewsModel extends BaseModel implements SearchMovieNewsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchMovieNewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<SearchFilmTVResult>> searchFilmTV(HttpParams params) {
        // The service is looked up on each call rather than kept in a field. The request is built
        // from params, and the Observable is handed back without being subscribed here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFilmTV(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first. After it, neither injected field is reachable through this
        // model.
        this.mGson = null;
        this.mApplication = null;
    }
}
