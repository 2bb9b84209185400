/*
 * Fragment-scoped model that loads a list of news videos and sends like and collect requests. Each
 * request goes through the ApiService obtained from the inherited repository manager. Callers
 * build the HttpParams, and every method forwards them unchanged and composes the result with
 * IoMainScheduler. Only the two write calls, likeArticle and newsCollect, add a retry step.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.mvp.contract.HomeVideoContract;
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
public class HomeVideoModel extends BaseModel implements HomeVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so any read of these fields after onDestroy yields
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<NewsVideo>>> getNewsVideo(HttpParams params) {
        // No retry here: the first error of the video list request goes straight to the
        // subscriber.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .newsVideos(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> likeArticle(HttpParams params) {
        // retryWhen comes after compose, so on error the whole chain is resubscribed and the like
        // request is sent again. Under RxErrorHandler, RetryWithDelay(3, 3) means up to three
        // retries spaced three seconds apart. One call can therefore reach the server up to four
        // times before the error is passed on.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .newslike(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }


    @Override
    public Observable<BaseResponse<ChangeState>> newsCollect(HttpParams params) {
        // Same retry rule as likeArticle: up to four attempts in total before the error surfaces.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .newscollect(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }
}
