/*
 * Loads and deletes a user's articles for a fragment-scoped screen. Both request methods obtain
 * ApiService from the repository manager, pass the caller's HttpParams straight through to the
 * endpoint, and compose the result with IoMainScheduler. Gson and Application are injected after
 * construction, are not read by either request, and are cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MyArticle;
import com.velridor.tsyt.mvp.contract.MyArticleContract;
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
public class MyArticleModel extends BaseModel implements MyArticleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager is a constructor argument; the two fields arrive afterwards
     * through MyArticleModel_MembersInjector.
     */
    @Inject
    public MyArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The contract name personalArticle maps to the getPersonalArticle endpoint, and its payload
     * is a List of MyArticle inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<List<MyArticle>>> personalArticle(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getPersonalArticle(params)
                .compose(new IoMainScheduler<>());
    }

    /**
     * The return type is the raw BaseResponse with no type argument, so the delete call's payload
     * has no compile-time type and callers should rely only on the response wrapper.
     */
    @Override
    public Observable<BaseResponse> delPersonalArticle(HttpParams httpParams) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .delPersonalArticle(httpParams)
                .compose(new IoMainScheduler<>());
    }
}
