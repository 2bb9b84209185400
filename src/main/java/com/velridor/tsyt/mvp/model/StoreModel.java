/*
 * Supplies store data from the network. Each request method gets the ApiService Retrofit interface
 * from the repository manager, calls one endpoint with the caller's HttpParams, and composes
 * IoMainScheduler onto the returned Observable, so threading follows that transformer. Gson and
 * Application are set on the fields after construction by StoreModel_MembersInjector and cleared
 * in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.PointsGoodsFiltrateInfo;
import com.velridor.tsyt.entity.PointsGoodsListInfo;
import com.velridor.tsyt.mvp.contract.StoreContract;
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
public class StoreModel extends BaseModel implements StoreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the two injected fields after the base cleanup has run; none of the request
        // methods below read them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<PointsGoodsListInfo>>> pointsGoodsList(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .pointsGoodsList(httpParams)
                .compose(new IoMainScheduler<BaseResponse<List<PointsGoodsListInfo>>>());
    }

    @Override
    public Observable<BaseResponse<PointsGoodsFiltrateInfo>> pointsGoodsFiltrateList(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .pointsGoodsFiltrateList(httpParams)
                .compose(new IoMainScheduler<BaseResponse<PointsGoodsFiltrateInfo>>());
    }
}
