/*
 * Fragment-scoped model that forwards caller parameters to the network: searchFilmProject obtains
 * the Retrofit ApiService from the repository manager, calls getFilmProject and composes the
 * stream with IoMainScheduler. Gson and Application come by field injection and are nulled after
 * base cleanup in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SearchFilmProjectResult;
import com.velridor.tsyt.mvp.contract.SearchFilmProjectContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SearchFilmProjectModel extends BaseModel implements SearchFilmProjectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchFilmProjectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SearchFilmProjectResult>> searchFilmProject(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getFilmProject(params)
                .compose(new IoMainScheduler<>());
    }
}
