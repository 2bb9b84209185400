/*
 * Network access for a video list screen: one call fetches a list of NewsVideo, and the other two
 * send like and collect requests. Each method looks up ApiService from the inherited repository
 * manager, passes httpParams through, composes IoMainScheduler and then adds retryWhen with
 * RetryWithDelay(3, 3). Gson and Application are field-injected and cleared in onDestroy without
 * being read here.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.mvp.contract.VideoListContract;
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
public class VideoListModel extends BaseModel implements VideoListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<NewsVideo>>> getNewsVideo(HttpParams httpParams) {
        // retryWhen sits after compose, so a retry resubscribes the whole upstream chain and the
        // request itself is sent again.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).newsVideos(httpParams).compose(new IoMainScheduler<>()).retryWhen(new RetryWithDelay(3, 3));
    }

    @Override
    public Observable<BaseResponse<ChangeState>> likeArticle(HttpParams httpParams) {
        // A failed like request is retried the same way, as is newsCollect, so either may reach
        // the server more than once.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).newslike(httpParams).compose(new IoMainScheduler<>()).retryWhen(new RetryWithDelay(3, 3));
    }
    @Override
    public Observable<BaseResponse<ChangeState>> newsCollect(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).newscollect(httpParams).compose(new IoMainScheduler<>()).retryWhen(new RetryWithDelay(3, 3));
    }





}
