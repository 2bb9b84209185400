/*
 * Activity-scoped model that provides the two password requests of the SetNewPwd contract. Each
 * method obtains the Retrofit ApiService from the repository manager, builds its call from the
 * caller's params, and applies an IoMainScheduler transformer. Both calls return the same
 * BaseResponse of RetPwd. onDestroy clears the injected fields after the base cleanup.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.RetPwd;
import com.velridor.tsyt.mvp.contract.SetNewPwdContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SetNewPwdModel extends BaseModel implements SetNewPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetNewPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base class has finished its own teardown.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<RetPwd>> resetPwd(HttpParams params) {
        // Goes to the service's resetpwd method; setPwd below differs only in the service method
        // it calls.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).resetpwd(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<RetPwd>> setPwd(HttpParams params) {
        // The Observable is returned unsubscribed, so the caller decides when the request runs.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).setPwd(params)
                .compose(new IoMainScheduler<>());
    }
}
