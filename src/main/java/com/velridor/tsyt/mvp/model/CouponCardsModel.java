/*
 * Fetches the coupon list and coupon tips for the user's coupon cards through the Retrofit
 * ApiService, returning each call's observable. Gson and Application are field-injected after
 * construction and nulled in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CouponCardList;
import com.velridor.tsyt.entity.CouponTip;
import com.velridor.tsyt.mvp.contract.CouponCardsContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CouponCardsModel extends BaseModel implements CouponCardsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CouponCardsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the ApiService observable as is, calling mineCouponsList with the caller's params
     * unchanged.
     */
    @Override
    public Observable<BaseResponse<CouponCardList>> getCouponList(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).mineCouponsList(httpParams);
    }

    /**
     * Calls getMyCouponsDetail, not a tips-named endpoint, with the caller's params unchanged.
     */
    @Override
    public Observable<BaseResponse<CouponTip>> getCouponTips(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMyCouponsDetail(httpParams);
    }
}
