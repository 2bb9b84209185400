/*
 * Fragment-scoped model that loads a banner, two article lists (recent and recommended) and notice
 * entries from ApiService, reached through the repository manager held by BaseModel. The two list
 * calls forward caller-built HttpParams unchanged. homeBanner and noticeActive build their own
 * parameters. Each result is composed with IoMainScheduler, none retries on error, and onDestroy
 * drops the injected Gson and Application.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.HomeBanner;
import com.velridor.tsyt.entity.NoticeActive;
import com.velridor.tsyt.mvp.contract.IndexContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class IndexModel extends BaseModel implements IndexContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are nulled after the base teardown; later reads see null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<HomeBanner>> homeBanner() {
        // Sends a freshly created HttpParams to homeBanner, with no keys added here.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .homeBanner(new HttpParams())
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<List<ArticleListMultiple>>> recentlyArticleList(HttpParams params) {
        // Forwards params as given; any paging or filter keys must already be in them.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .recentlyNewsList(params)
                .compose(new IoMainScheduler<>());
    }


    @Override
    public Observable<BaseResponse<ArrayList<NoticeActive>>> noticeActive(String shareSource) {
        // Builds the same request as HomeModel.noticeActive.
        HttpParams params = new HttpParams();
        // Null and "" both make TextUtils.isEmpty true, so share_source is always present. A null
        // source is sent as "", while "wx" goes through as "wx".
        params.put("share_source", TextUtils.isEmpty(shareSource) ? "" : shareSource);
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .noticeGetList(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<List<ArticleListMultiple>>> recommendNews(HttpParams params) {
        // Like recentlyArticleList, this adds nothing to params and has no retry, so one failure
        // ends the stream.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .recommendNews(params)
                .compose(new IoMainScheduler<>());
    }


}
