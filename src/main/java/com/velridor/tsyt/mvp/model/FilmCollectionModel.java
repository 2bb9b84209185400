/*
 * Serves a fragment-scoped model with two calls: getProjectCollectList returns a MovieCollect, and
 * cancelProjectCollect returns a String payload. Both fetch ApiService from the repository
 * manager, pass the caller's HttpParams through and compose IoMainScheduler onto the Observable.
 * The Gson and Application fields are filled by field injection and nulled in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MovieCollect;
import com.velridor.tsyt.mvp.contract.FilmCollectionContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class FilmCollectionModel extends BaseModel implements FilmCollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FilmCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MovieCollect>> getProjectCollectList(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getProjectCollectList(httpParams).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<String>> cancelProjectCollect(HttpParams httpParams) {
        // The wrapped payload is a plain String rather than an entity class.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .cancelProjectCollect(httpParams).compose(new IoMainScheduler<>());
    }
}
