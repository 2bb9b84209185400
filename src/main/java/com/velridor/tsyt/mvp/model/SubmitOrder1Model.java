/*
 * Fetches and submits data for an order-confirmation flow. Each method gets the ApiService
 * Retrofit interface from the repository manager, calls one endpoint, and composes IoMainScheduler
 * onto the result. getOrderInfo and submitOrder forward the caller's HttpParams. getCardList and
 * getAddressList each send a new, empty HttpParams, so those two requests take no input from the
 * caller. Gson and Application are injected into fields after construction and released in
 * onDestroy; no method here reads them.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.OrderInfo1;
import com.velridor.tsyt.entity.SubmitOrder;
import com.velridor.tsyt.mvp.contract.SubmitOrder1Contract;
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
public class SubmitOrder1Model extends BaseModel implements SubmitOrder1Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SubmitOrder1Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<OrderInfo1>> getOrderInfo(HttpParams params) {
        // Calls the get_confirm_order1 endpoint and parses the reply into OrderInfo1.
        // SubmitOrderModel uses get_confirm_order and OrderInfo instead.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .get_confirm_order1(params)
                .compose(new IoMainScheduler<BaseResponse<OrderInfo1>>());
    }

    @Override
    public Observable<BaseResponse<SubmitOrder>> submitOrder(HttpParams params) {
        // Uses the same submit_order endpoint as SubmitOrderModel; the params built by the caller
        // decide what gets submitted.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submit_order(params)
                .compose(new IoMainScheduler<BaseResponse<SubmitOrder>>());
    }

    @Override
    public Observable<BaseResponse<BankCardBean>> getCardList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getBankCardList(new HttpParams())
                .compose(new IoMainScheduler<BaseResponse<BankCardBean>>());
    }

    @Override
    public Observable<BaseResponse<List<AddAdressBean>>> getAddressList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .addressList(new HttpParams())
                .compose(new IoMainScheduler<BaseResponse<List<AddAdressBean>>>());
    }
}
