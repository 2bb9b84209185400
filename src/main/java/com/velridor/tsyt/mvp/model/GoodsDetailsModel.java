/*
 * Activity-scoped model for a goods screen with three requests: goods details, exchanging goods,
 * and the address list. Each method obtains ApiService from the repository manager inherited from
 * BaseModel, calls the matching endpoint and composes the result with IoMainScheduler. Gson and
 * Application are injected into fields after construction and nulled in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.ExchangeGoodsInfo;
import com.velridor.tsyt.entity.GoodsDetailInfo;
import com.velridor.tsyt.mvp.contract.GoodsDetailsContract;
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
public class GoodsDetailsModel extends BaseModel implements GoodsDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared only after the base cleanup, and they stay null afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<GoodsDetailInfo>> goodsDetail(HttpParams params) {
        // The caller's params are sent as given, with nothing added or checked here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .goodsDetail(params)
                .compose(new IoMainScheduler<BaseResponse<GoodsDetailInfo>>());
    }

    @Override
    public Observable<BaseResponse<ExchangeGoodsInfo>> exchangeGoods(HttpParams params) {
        // Same pattern as goodsDetail, but against the exchangeGoods endpoint, yielding
        // BaseResponse<ExchangeGoodsInfo>.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .exchangeGoods(params)
                .compose(new IoMainScheduler<BaseResponse<ExchangeGoodsInfo>>());
    }


    @Override
    public Observable<BaseResponse<List<AddAdressBean>>> getAddressList() {
        // The request goes out with an empty HttpParams, which is why this contract method takes
        // no arguments.
        HttpParams params=new HttpParams();
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .addressList(params)
                .compose(new IoMainScheduler<BaseResponse<List<AddAdressBean>>>());
    }


}
