/*
 * Model for the project coupon card screen that fetches coupon data, coupon receiving, a purchase
 * check and coupon detail, each through the ApiService from the repository manager. The steps
 * added differ per call. The get, receive and detail requests retry through RetryWithDelay(3, 3)
 * without IoMainScheduler, while checkPurchase composes IoMainScheduler and has no retry.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CheckOrder;
import com.velridor.tsyt.entity.CouponTip;
import com.velridor.tsyt.entity.ProjectCoupon;
import com.velridor.tsyt.entity.ProjectCouponBean;
import com.velridor.tsyt.mvp.contract.ProjectCouponCardContract;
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
public class ProjectCouponCardModel extends BaseModel implements ProjectCouponCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProjectCouponCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProjectCouponBean>> getCoupon(HttpParams params) {
        // No scheduler transformer is composed, so the retry wraps the bare Retrofit observable. A
        // failure resubscribes and resends the request up to three more times, three seconds
        // apart.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).get_coupons(params)
                .retryWhen(new RetryWithDelay(3, 3));
    }

    @Override
    public Observable<BaseResponse<ProjectCoupon>> getCouponReceive(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).couponsReceive(params)
                .retryWhen(new RetryWithDelay(3, 3));
    }

    @Override
    public Observable<BaseResponse<CheckOrder>> checkPurchase(HttpParams params) {
        // Only IoMainScheduler is applied here, so a single failed purchase check goes straight to
        // the subscriber with no retry.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).check_purchase(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<CouponTip>> get_detail(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCouponsDetail(params)
                .retryWhen(new RetryWithDelay(3, 3));
    }
}
