/*
 * Model for the player list screen that loads news videos and sends like and collect actions
 * through the ApiService obtained from the repository manager. All three requests compose
 * IoMainScheduler and then retryWhen with RetryWithDelay(3, 3).
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.mvp.contract.PlayerListContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PlayerListModel extends BaseModel implements PlayerListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlayerListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first and then drops both injected references. The request methods
     * only use mRepositoryManager, so they do not read these nulled fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<NewsVideo>>> getNewsVideo(HttpParams params) {
        // retryWhen sits after compose, so each retry resubscribes the whole chain and Retrofit
        // sends the HTTP request again. With (3, 3) that is at most four attempts, three seconds
        // apart.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).newsVideos(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

    @Override
    public Observable<BaseResponse<ChangeState>> likeArticle(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).newslike(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

    @Override
    public Observable<BaseResponse<ChangeState>> newsCollect(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).newscollect(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

}
