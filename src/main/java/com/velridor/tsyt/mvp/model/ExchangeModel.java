/*
 * Model for exchanging goods. Each of its three methods fetches the Retrofit ApiService from the
 * repository manager, calls one endpoint and composes IoMainScheduler onto the resulting
 * Observable. exchangeGoods and defaultAddress pass the caller's HttpParams through, while
 * getAddressList builds an empty HttpParams itself. Gson and Application are field-injected after
 * construction and nulled in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.DefaultAddressInfo;
import com.velridor.tsyt.entity.ExchangeGoodsInfo;
import com.velridor.tsyt.mvp.contract.ExchangeContract;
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
public class ExchangeModel extends BaseModel implements ExchangeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExchangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs BaseModel cleanup before releasing the injected Gson and Application references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ExchangeGoodsInfo>> exchangeGoods(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .exchangeGoods(httpParams).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<List<AddAdressBean>>> getAddressList() {
        // The caller supplies no parameters; every call sends a newly constructed HttpParams to
        // addressList.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                addressList(new HttpParams()).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<DefaultAddressInfo>> defaultAddress(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .defaultAddress(httpParams).compose(new IoMainScheduler<>());
    }
}
