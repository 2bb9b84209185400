/*
 * Model for two parameterless API calls made through the Retrofit ApiService that the injected
 * IRepositoryManager supplies. Each call sends an empty HttpParams and composes IoMainScheduler.
 * On error it resubscribes through RetryWithDelay(3, 3), which in RxErrorHandler means up to three
 * retries three seconds apart. Gson and Application arrive by field injection after construction
 * and are cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AboutUs;
import com.velridor.tsyt.entity.AppUpdate;
import com.velridor.tsyt.mvp.contract.AboutUsContract;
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
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the fields are then nulled, so any use of mGson or mApplication
        // after destruction sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AppUpdate>> updateVersion() {
        HttpParams params = new HttpParams();
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .updateVersion(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

    @Override
    public Observable<BaseResponse<AboutUs>> getAboutUs() {
        HttpParams httpParams =new HttpParams();
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .aboutUs(httpParams)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }
}
