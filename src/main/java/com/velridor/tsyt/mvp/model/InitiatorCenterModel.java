/*
 * Offers one request, sponsorInfo, which asks the ApiService for SponsorInfo and returns an
 * Observable for the presenter to subscribe to. Gson and Application are set by field injection
 * after the constructor runs, and onDestroy drops them.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SponsorInfo;
import com.velridor.tsyt.mvp.contract.InitiatorCenterContract;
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
public class InitiatorCenterModel extends BaseModel implements InitiatorCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InitiatorCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first. The injected references are then nulled so this model
        // stops holding them once its scope ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SponsorInfo>> sponsorInfo() {
        // The request is built from a new HttpParams with nothing added here. retryWhen comes
        // after compose, so each retry resubscribes to the whole chain and sends the request
        // again, with limits set by RetryWithDelay(3, 3).
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSponsorInfo(new HttpParams())
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }
}
