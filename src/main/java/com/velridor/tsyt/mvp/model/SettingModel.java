/*
 * Activity-scoped model that provides the logout request for the Setting contract. logout sends an
 * empty HttpParams through the Retrofit ApiService from the repository manager, applies an
 * IoMainScheduler transformer, and then adds a retry policy. onDestroy clears the injected fields
 * after the base cleanup.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.mvp.contract.SettingContract;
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
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only after the base class teardown has completed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> logout() {
        // retryWhen sits after compose, so each retry resubscribes to the whole chain and reissues
        // the request. RetryWithDelay(3, 3) allows up to three retries with three seconds between
        // them: a logout that keeps failing is tried four times before the error reaches the
        // subscriber.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).logout(new HttpParams())
                .compose(new IoMainScheduler<>()).retryWhen(new RetryWithDelay(
                        3, 3));
    }
}
