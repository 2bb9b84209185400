/*
 * Wraps two ApiService calls. sendCode returns a SendCodeResponse and checkCode returns an untyped
 * BaseResponse. Both take HttpParams, fetch the service proxy from the repository manager and
 * compose an IoMainScheduler transformer. The model does not link the two, so any ordering, such
 * as sending before checking, is up to the caller.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.mvp.contract.RevisePhoneStepOneContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class RevisePhoneStepOneModel extends BaseModel implements RevisePhoneStepOneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RevisePhoneStepOneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both injected references are dropped; neither field
        // is usable after this.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SendCodeResponse>> sendCode(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendCode(params).compose(new IoMainScheduler<BaseResponse<SendCodeResponse>>());
    }

    @Override
    public Observable<BaseResponse> checkCode(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkCode(params).compose(new IoMainScheduler<BaseResponse>());
    }

}
