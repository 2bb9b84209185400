/*
 * Activity-scoped model with a single request, sendCode. That method forwards the caller's
 * HttpParams to ApiService.sendCode, using the repository manager inherited from BaseModel, and
 * applies the IoMainScheduler transformer. Gson and Application are injected into fields after
 * construction and released in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.mvp.contract.ForgetPwdContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgetPwdModel extends BaseModel implements ForgetPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These two lines run after the base cleanup, and both injected fields stay null from here
        // on.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SendCodeResponse>> sendCode(HttpParams params) {
        // Nothing is added to params here, so the caller must supply every value the request
        // needs.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .sendCode(params)
                .compose(new IoMainScheduler<BaseResponse<SendCodeResponse>>());
    }
}
