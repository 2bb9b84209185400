/*
 * Fragment-scoped model for ProjectOfferBuyContract. Its single request, projectOffserBuy, turns a
 * project id into request parameters, calls the projectSubPlan endpoint of the ApiService Retrofit
 * interface, and returns the response stream with the IoMainScheduler transformer applied. Gson
 * and Application arrive by field injection and are nulled in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.OffserBuy;
import com.velridor.tsyt.mvp.contract.ProjectOfferBuyContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class OfferBuyProjectModel extends BaseModel implements ProjectOfferBuyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OfferBuyProjectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OffserBuy>> projectOffserBuy(String id) {
      // A fresh parameter set is built for each call, holding the id as its one entry under the
      // key "id".
      HttpParams httpParams=new HttpParams();
      httpParams.put("id",id);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .projectSubPlan(httpParams)
                .compose(new IoMainScheduler<>());
    }
}
