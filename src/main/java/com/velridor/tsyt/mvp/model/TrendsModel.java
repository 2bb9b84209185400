/*
 * Fragment-scoped model with four request methods. Each one obtains ApiService from the repository
 * manager and returns that service's observable with the IoMainScheduler transformer applied,
 * without subscribing. dynamicList() and dynamicZan() forward the caller's HttpParams as given.
 * collectionProj() and followStatus() each build a one-entry HttpParams from a single id.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.DynamicFriendCircle;
import com.velridor.tsyt.entity.DynamicZanInfo;
import com.velridor.tsyt.entity.ProjectCollection;
import com.velridor.tsyt.mvp.contract.TrendsContract;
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
public class TrendsModel extends BaseModel implements TrendsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TrendsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<DynamicFriendCircle>>> dynamicList(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getDynamicList(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ProjectCollection>> collectionProj(String proj) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("project_id", proj);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .projectCollection(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> followStatus(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id",id);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .follow(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<DynamicZanInfo>> dynamicZan(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .dynamicZan(httpParams)
                .compose(new IoMainScheduler<>());
    }

}
