/*
 * Reads and updates sponsor contact details. sponsorInfo sends an empty HttpParams to
 * getContactInfo, while updateSponsorInfo forwards the caller's params to updataContactInfo. Both
 * compose with IoMainScheduler and then attach RetryWithDelay(3, 3). Gson and Application are
 * injected as fields and nulled in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SponsorDetailInfo;
import com.velridor.tsyt.mvp.contract.SponsorInfoContract;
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
public class SponsorInfoModel extends BaseModel implements SponsorInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SponsorInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SponsorDetailInfo>> sponsorInfo() {
        // retryWhen sits after compose, so each retry resubscribes and sends the request again.
        // With 3 retries 3 seconds apart, a call that fails every time makes 4 attempts before the
        // error reaches the subscriber.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getContactInfo(new HttpParams())
                .compose(new IoMainScheduler<BaseResponse<SponsorDetailInfo>>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

    @Override
    public Observable<BaseResponse> updateSponsorInfo(HttpParams params) {
        // The update uses the same retry policy. If a failure is reported after the server has
        // already applied the change, the update is sent again.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .updataContactInfo(params)
                .compose(new IoMainScheduler<BaseResponse>())
                .retryWhen(new RetryWithDelay(3, 3));
    }
}
