/*
 * Wraps the two logistics endpoints of ApiService for an activity-scoped screen. orderLogistics
 * and confirmRreceipt each obtain the Retrofit service from the repository manager, pass the
 * caller's HttpParams through unchanged and apply IoMainScheduler. Neither call retries on
 * failure. The injected Gson and Application are released in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.OrderLogisticsInfo;
import com.velridor.tsyt.mvp.contract.OrderLogisticsContract;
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
public class OrderLogisticsModel extends BaseModel implements OrderLogisticsContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public OrderLogisticsModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * After this runs the injected fields are null, so nothing may read them once the scope is
   * destroyed.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseResponse<OrderLogisticsInfo>> orderLogistics(HttpParams paramBuilder) {
    return mRepositoryManager
        .obtainRetrofitService(ApiService.class)
        .orderLogistics(paramBuilder)
        .compose(new IoMainScheduler<>());
  }

  @Override
  public Observable<BaseResponse<List<String>>> confirmRreceipt(HttpParams paramBuilder) {
    return mRepositoryManager
        .obtainRetrofitService(ApiService.class)
        .confirmRreceipt(paramBuilder)
        .compose(new IoMainScheduler<>());
  }
}
