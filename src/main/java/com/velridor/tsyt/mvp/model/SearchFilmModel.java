/*
 * Activity-scoped model whose hotSearch fetches the Retrofit ApiService from the repository
 * manager and calls its hotSearch with fresh parameters. It returns a stream of a BaseResponse
 * wrapping a list of HotSearch, composed with IoMainScheduler. Gson and Application are
 * field-injected and nulled in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.HotSearch;
import com.velridor.tsyt.mvp.contract.SearchFilmContract;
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
public class SearchFilmModel extends BaseModel implements SearchFilmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchFilmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<HotSearch>>> hotSearch() {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .hotSearch(new HttpParams())
                .compose(new IoMainScheduler<>());
    }
}
