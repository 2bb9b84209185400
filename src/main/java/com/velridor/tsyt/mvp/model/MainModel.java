/*
 * Performs the main screen's network calls: an update-version lookup, share-install parameters,
 * and a common boost request. Each method gets the ApiService Retrofit interface from the
 * repository manager, calls one endpoint, applies IoMainScheduler through compose, and then
 * attaches a retry policy. Gson and Application arrive by field injection and are nulled in
 * onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AppUpdate;
import com.velridor.tsyt.entity.ShareInstallInfo;
import com.velridor.tsyt.mvp.contract.MainContract;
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
public class MainModel extends BaseModel implements MainContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup, so neither field may be used after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends an empty HttpParams. retryWhen comes after compose, so each retry resubscribes to the
     * whole composed request. RetryWithDelay(3, 3) allows up to three retries three seconds apart,
     * which means at most four attempts before the error reaches the subscriber.
     */
    @Override
    public Observable<BaseResponse<AppUpdate>> updateVersion() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .updateVersion(new HttpParams())
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

    @Override
    public Observable<BaseResponse<ShareInstallInfo>> getShareInstallParams(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getShareInstallParams(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

    /**
     * Declared with the raw BaseResponse type, so callers receive no typed payload; the retry
     * setup matches the other two calls.
     */
    @Override
    public Observable<BaseResponse> getCommonBoost(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .commonBoost(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }
}
