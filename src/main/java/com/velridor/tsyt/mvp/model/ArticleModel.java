/*
 * Loads one page of the article list for a fragment-scoped screen as an Observable. getNewList
 * forwards the caller's HttpParams to the news list call and composes IoMainScheduler. The
 * injected Gson and Application are cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.mvp.contract.ArticleContract;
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
public class ArticleModel extends BaseModel implements ArticleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Paging and filtering come entirely from params, and the result is a list of mixed-type
     * entries for a multi-layout list.
     */
    @Override
    public Observable<BaseResponse<List<ArticleListMultiple>>> getNewList(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .newsList(params).compose(new IoMainScheduler<>());
    }
}
