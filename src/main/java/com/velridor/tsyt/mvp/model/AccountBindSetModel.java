/*
 * Model that passes caller-built HttpParams unchanged to three ApiService endpoints, using the
 * Retrofit service from the injected IRepositoryManager. It composes IoMainScheduler on each
 * result. None of the calls retries, so one failed request reaches the subscriber as an error.
 * Gson and Application are field-injected after construction and nulled in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.BndingUrlInfo;
import com.velridor.tsyt.entity.UnbindThirdPlatform;
import com.velridor.tsyt.mvp.contract.AccountBindSetContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AccountBindSetModel extends BaseModel implements AccountBindSetContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccountBindSetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * unBind maps to the releaseThird endpoint; the method and endpoint names differ, so trace the
     * request by either.
     */
    @Override
    public Observable<BaseResponse<UnbindThirdPlatform>> unBind(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .releaseThird(params)
                .compose(new IoMainScheduler<>());
    }

    /**
     * Maps to bindThirdPlat; no keys are added here, so the caller must supply every parameter the
     * endpoint expects.
     */
    @Override
    public Observable<BaseResponse<BindThirdPlatform>> bindPlatForm(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .bindThirdPlat(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<BndingUrlInfo>> bindingUrl(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .bindingUrl(params)
                .compose(new IoMainScheduler<>());
    }
}
