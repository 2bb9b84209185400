/*
 * Wraps three ApiService calls, each taking HttpParams and composing an IoMainScheduler
 * transformer. sendCode and checkCode match the step-one model exactly, and changePhone returns a
 * BindNewPhone result. The model neither stores codes nor checks call order, so a caller that
 * wants a verified code before changePhone must sequence the Observables itself. Gson and
 * Application are field-injected and cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BindNewPhone;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.mvp.contract.RevisePhoneStepTwoContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class RevisePhoneStepTwoModel extends BaseModel implements RevisePhoneStepTwoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RevisePhoneStepTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base teardown; no shown method here reads these fields.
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

    /**
     * The parameter is named httpParams here, unlike in the other methods, but it is passed
     * through to changePhone unchanged.
     */
    @Override
    public Observable<BaseResponse<BindNewPhone>> changePhone(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).changePhone(httpParams).compose(new IoMainScheduler<BaseResponse<BindNewPhone>>());
    }


}
