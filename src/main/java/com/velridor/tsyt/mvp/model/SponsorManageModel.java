/*
 * Loads sponsor-managed users. sponsorUser forwards the caller's HttpParams to the spoUsersList
 * endpoint of ApiService, composes with IoMainScheduler, and retries through RetryWithDelay(3, 3).
 * Gson and Application are field-injected and dropped in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SponsorUser;
import com.velridor.tsyt.mvp.contract.SponsorManageContract;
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
public class SponsorManageModel extends BaseModel implements SponsorManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SponsorManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SponsorUser>> sponsorUser(HttpParams params) {
        // retryWhen comes after compose, so each retry repeats the full request. A call that keeps
        // failing is tried 4 times, with 3 seconds between attempts, before the error is emitted.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .spoUsersList(params)
                .compose(new IoMainScheduler<BaseResponse<SponsorUser>>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

}
