/*
 * Fetches and submits data for the order-confirmation flow. Each method gets the ApiService
 * Retrofit interface from the repository manager, calls one endpoint, and composes IoMainScheduler
 * onto the returned Observable. getOrderInfo and submitOrder forward the caller's HttpParams.
 * getCardList and getAddressList send a new, empty HttpParams, so they take no caller input. Gson
 * and Application are field-injected after construction and cleared in onDestroy, and no request
 * here reads them.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.OrderInfo;
import com.velridor.tsyt.entity.SubmitOrder;
import com.velridor.tsyt.mvp.contract.SubmitOrderContract;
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
public class SubmitOrderModel extends BaseModel implements SubmitOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SubmitOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OrderInfo>> getOrderInfo(HttpParams params) {
        // Calls get_confirm_order and parses the reply into OrderInfo. SubmitOrder1Model uses
        // get_confirm_order1 and OrderInfo1 instead, while its other three requests match the ones
        // here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .get_confirm_order(params)
                .compose(new IoMainScheduler<BaseResponse<OrderInfo>>());
    }

    @Override
    public Observable<BaseResponse<SubmitOrder>> submitOrder(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submit_order(params)
                .compose(new IoMainScheduler<BaseResponse<SubmitOrder>>());
    }

    @Override
    public Observable<BaseResponse<BankCardBean>> getCardList() {
        // A new HttpParams is built on each call, so nothing is carried over from earlier
        // requests.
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
