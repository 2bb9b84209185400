/*
 * Groups the payment requests for an activity-scoped screen. Each method gets ApiService from the
 * repository manager, issues one request and applies IoMainScheduler, with no retries. cashierInfo
 * and checkValidity build their own HttpParams from an order number. get_public_account sends a
 * new HttpParams with nothing added, and the remaining methods forward the caller's params
 * unchanged.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.Alipay;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.CashierInfo;
import com.velridor.tsyt.entity.PublicAccount;
import com.velridor.tsyt.entity.VerifyOrder;
import com.velridor.tsyt.entity.WxPay;
import com.velridor.tsyt.mvp.contract.PayOrderContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PayOrderModel extends BaseModel implements PayOrderContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public PayOrderModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Clears mGson and mApplication; none of this class's request methods reads them.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * Wraps orderNo under the key "order_no". A null orderNo is passed to put as is, with no check
   * here.
   */
  @Override
  public Observable<BaseResponse<CashierInfo>> cashierInfo(String orderNo) {
    HttpParams paramBuilder = new HttpParams();
    paramBuilder.put("order_no", orderNo);
    return mRepositoryManager
        .obtainRetrofitService(ApiService.class)
        .get_cashier_info(paramBuilder)
        .compose(new IoMainScheduler<>());
  }

  @Override
  public Observable<BaseResponse<Alipay>> aliPay(HttpParams paramBuilder) {
    return mRepositoryManager
        .obtainRetrofitService(ApiService.class)
        .aliPay(paramBuilder)
        .compose(new IoMainScheduler<>());
  }

  @Override
  public Observable<BaseResponse<WxPay>> wxPay(HttpParams paramBuilder) {
    return mRepositoryManager
        .obtainRetrofitService(ApiService.class)
        .wxPay(paramBuilder)
        .compose(new IoMainScheduler<>());
  }

  /**
   * Uses the same "order_no" wrapping as cashierInfo but sends it to check_validity_period
   * instead, and returns the VerifyOrder result without any local checks.
   */
  @Override
  public Observable<BaseResponse<VerifyOrder>> checkValidity(String orderNo) {
    HttpParams paramBuilder = new HttpParams();
    paramBuilder.put("order_no", orderNo);
    return mRepositoryManager
        .obtainRetrofitService(ApiService.class)
        .check_validity_period(paramBuilder)
        .compose(new IoMainScheduler<>());
  }

  @Override
  public Observable<BaseResponse<WxPay>> submitOfflineRecord(HttpParams paramBuilder) {
    return mRepositoryManager
        .obtainRetrofitService(ApiService.class)
        .submit_offline_record(paramBuilder)
        .compose(new IoMainScheduler<>());
  }

  /**
   * Returns a single BankCardBean.ListBean for the params the caller built.
   */
  @Override
  public Observable<BaseResponse<BankCardBean.ListBean>> cardDetail(HttpParams paramBuilder) {
    return mRepositoryManager
        .obtainRetrofitService(ApiService.class)
        .card_detail(paramBuilder)
        .compose(new IoMainScheduler<>());
  }

  /**
   * Takes no arguments: the request always goes out with a freshly created HttpParams to which
   * nothing is put.
   */
  @Override
  public Observable<BaseResponse<PublicAccount>> get_public_account() {
    return mRepositoryManager
        .obtainRetrofitService(ApiService.class)
        .get_public_account(new HttpParams())
        .compose(new IoMainScheduler<>());
  }
}
