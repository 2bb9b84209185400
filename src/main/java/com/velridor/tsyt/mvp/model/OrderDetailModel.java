/*
 * Supplies the order-detail screen's network calls. Each method fetches the ApiService Retrofit
 * interface from the repository manager, issues one request with the caller's HttpParams and
 * applies the IoMainScheduler transformer before returning the Observable. The request is sent
 * only when a caller subscribes. Gson and Application are field-injected after construction and
 * dropped in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MoveOrder;
import com.velridor.tsyt.entity.OfferBuyBean;
import com.velridor.tsyt.entity.OrderDetailBean;
import com.velridor.tsyt.mvp.contract.OrderDetailContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public OrderDetailModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Clears the injected references when the scope ends; any later read of mGson or mApplication
   * sees null.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * The only call in this class with retries. retryWhen sits after compose, so a failure
   * resubscribes the whole chain. RetryWithDelay(3, 3) means up to 3 retries, 3 seconds apart,
   * before the error reaches the subscriber.
   */
  @Override
  public Observable<BaseResponse<OrderDetailBean>> orderDetail(HttpParams params) {
    return mRepositoryManager.obtainRetrofitService(ApiService.class)
        .orderDetail(params)
        .compose(new IoMainScheduler<>())
            .retryWhen(new RetryWithDelay(3,3));
  }

  @Override
  public Observable<BaseResponse<MoveOrder>> deleteOrder(HttpParams stringStringHashMap) {
    return mRepositoryManager.obtainRetrofitService(ApiService.class)
        .deleteOrder(stringStringHashMap)
        .compose(new IoMainScheduler<>());
  }

  @Override
  public Observable<BaseResponse<MoveOrder>> cancelOrder(HttpParams stringStringHashMap) {
    return mRepositoryManager.obtainRetrofitService(ApiService.class)
        .cancelOrder(stringStringHashMap)
        .compose(new IoMainScheduler<>());
  }

  @Override
  public Observable<BaseResponse<OfferBuyBean>> offerBuy(HttpParams stringStringHashMap) {
    return mRepositoryManager.obtainRetrofitService(ApiService.class)
        .offerBuy(stringStringHashMap)
        .compose(new IoMainScheduler<>());
  }
}
