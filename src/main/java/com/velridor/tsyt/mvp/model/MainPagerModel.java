/*
 * Provides the data calls for a fragment-scoped pager: a list of news videos, plus like, collect
 * and follow actions that each return a ChangeState. Every method gets the ApiService Retrofit
 * interface from the repository manager, forwards the caller's HttpParams to one endpoint, applies
 * IoMainScheduler through compose, and then attaches RetryWithDelay(3, 3). Gson and Application
 * are injected into fields after construction and cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.NewVideoInfo;
import com.velridor.tsyt.mvp.contract.MainPagerContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MainPagerModel extends BaseModel implements MainPagerContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainPagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base cleanup, then releases both injected fields; they are null from this point
     * on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Because retryWhen follows compose, a failed request is resubscribed in full. With
     * RetryWithDelay(3, 3) it gets up to three retries at three-second intervals, so four attempts
     * in total before onError.
     */
    @Override
    public Observable<BaseResponse<List<NewVideoInfo>>> getNewsVideo(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .newVideos(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

    /**
     * Like the next two methods, this passes params through unchanged and differs only in which
     * endpoint is called; all three use the same retry policy.
     */
    @Override
    public Observable<BaseResponse<ChangeState>> newslikeStatus(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .newslike(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

    @Override
    public Observable<BaseResponse<ChangeState>> newsCollect(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .newscollect(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

    @Override
    public Observable<BaseResponse<ChangeState>> follow(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .follow(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }
}
