/*
 * Gives the reply-or-like detail screen one network call. getList takes HttpParams, gets the
 * ApiService proxy from the repository manager, calls its getList endpoint and returns an
 * Observable of a LikeData list wrapped in BaseResponse, with an IoMainScheduler transformer
 * composed on. Gson and Application are injected into fields after construction and set to null in
 * onDestroy, after the base teardown.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.LikeData;
import com.velridor.tsyt.mvp.contract.ReplyOrGiveLikeDetailContract;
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
public class ReplyOrGiveLikeDetailModel extends BaseModel implements ReplyOrGiveLikeDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReplyOrGiveLikeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<LikeData>>> getList(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getList(params).compose(new IoMainScheduler<BaseResponse<List<LikeData>>>());
    }
}
