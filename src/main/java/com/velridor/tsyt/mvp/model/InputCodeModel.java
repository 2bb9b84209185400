/*
 * Groups five phone-code and login requests: sendCode, checkCode, quickLogin, thirdLoginRegister
 * and bindPhone. Each one gets the ApiService from the repository manager, passes the caller's
 * HttpParams through unchanged, and applies IoMainScheduler. None of them retries, so the first
 * error goes straight to the subscriber. Gson and Application are set by field injection after
 * construction and cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.InputCodeContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InputCodeModel extends BaseModel implements InputCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InputCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up before the injected references are nulled. Neither reference is
        // used after teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SendCodeResponse>> sendCode(HttpParams params) {
        // The response is typed as SendCodeResponse. The params are whatever the presenter built,
        // and nothing is added here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendCode(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse> checkCode(HttpParams params) {
        // Returns a raw BaseResponse with no payload type, so callers can only read the wrapper's
        // own fields.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkCode(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<UserInfo>> quickLogin(HttpParams params) {
        // Both login calls here return BaseResponse wrapping UserInfo.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).quickLogin(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<UserInfo>> thirdLoginRegister(HttpParams params) {
        // Shares the UserInfo response type with quickLogin but calls a different ApiService
        // method.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).thirdLoginRegister(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse> bindPhone(HttpParams params) {
        // Like checkCode, this gives an untyped BaseResponse with no payload.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bindPhone(params)
                .compose(new IoMainScheduler<>());
    }
}
