/*
 * Backs an order-list fragment. getOrderList, cancelOrder, deleteOrder and offerBuy each fetch
 * ApiService from the repository manager, forward the caller's HttpParams and apply
 * IoMainScheduler, without retries. The constructor also fills an in-memory list of
 * OrderProjectBean entries before Dagger injects Gson and Application, which onDestroy later
 * clears.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MoveOrder;
import com.velridor.tsyt.entity.OfferBuyBean;
import com.velridor.tsyt.entity.OrderList;
import com.velridor.tsyt.entity.OrderProjectBean;
import com.velridor.tsyt.mvp.contract.OrderContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class OrderModel extends BaseModel implements OrderContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;
  /**
   * Created at field initialisation, which runs before the constructor body, so genData can add to
   * it.
   */
  List<OrderProjectBean> orders = new ArrayList<>();

  @Inject
  public OrderModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
    // Runs before field injection, so genData must not touch mGson or mApplication.
    genData();
  }

  // Fills the list with placeholder orders.
  private void genData() {
    // Adds exactly 200 beans, each with only its order number code set, from "0" for i = 0 up to
    // "199" for i = 199.
    for (int i = 0; i < 200; i++) {
      OrderProjectBean bean = new OrderProjectBean();
      bean.setOrderNumCode(String.valueOf(i));
      orders.add(bean);
    }
  }

  /**
   * Nulls the injected fields but leaves the orders list in place.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseResponse<OrderList>> getOrderList(HttpParams paramBuilder) {
    return mRepositoryManager
        .obtainRetrofitService(ApiService.class)
        .getOrderList(paramBuilder)
        .compose(new IoMainScheduler<>());
  }

  @Override
  public Observable<BaseResponse<MoveOrder>> cancelOrder(HttpParams paramBuilder) {
    return mRepositoryManager
        .obtainRetrofitService(ApiService.class)
        .cancelOrder(paramBuilder)
        .compose(new IoMainScheduler<>());
  }

  @Override
  public Observable<BaseResponse<MoveOrder>> deleteOrder(HttpParams paramBuilder) {
    return mRepositoryManager
        .obtainRetrofitService(ApiService.class)
        .deleteOrder(paramBuilder)
        .compose(new IoMainScheduler<>());
  }

  @Override
  public Observable<BaseResponse<OfferBuyBean>> offerBuy(HttpParams paramBuilder) {
    return mRepositoryManager
        .obtainRetrofitService(ApiService.class)
        .offerBuy(paramBuilder)
        .compose(new IoMainScheduler<>());
  }
}
