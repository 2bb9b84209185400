/*
 * Activity-scoped model that turns a send-code request into an Observable. sendCode fetches the
 * ApiService from the repository manager held by BaseModel, calls its sendCode endpoint and
 * applies the IoMainScheduler transformer. The Gson and Application fields are injected after
 * construction and cleared again in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.mvp.contract.BindPhoneContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindPhoneModel extends BaseModel implements BindPhoneContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references after the base class cleanup means the destroyed model no
        // longer holds the Application or the Gson instance.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SendCodeResponse>> sendCode(HttpParams httpParams) {
        // The caller builds httpParams, and it is passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .sendCode(httpParams)
                .compose(new IoMainScheduler<>());
    }

}
