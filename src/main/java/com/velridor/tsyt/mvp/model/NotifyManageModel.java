/*
 * Activity-scoped model for notification management with two requests that share one pipeline.
 * Each obtains the ApiService Retrofit interface, issues the call, applies the IoMainScheduler
 * transformer and attaches a RetryWithDelay policy. getUserInfo builds its own empty parameters,
 * while switchNotityStatus forwards the caller's.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.NotityManage;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.NotifyManageContract;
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
public class NotifyManageModel extends BaseModel implements NotifyManageContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NotifyManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo() {
        // Empty parameter set; the request carries nothing supplied by this method.
        HttpParams httpParams = new HttpParams();
        // retryWhen comes after compose, so a retry resubscribes the whole chain.
        // RetryWithDelay(3, 3) allows up to three retries spaced three seconds apart before the
        // error reaches the subscriber; switchNotityStatus below uses the same policy.
        return this.mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getPersonInfo(httpParams)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

    @Override
    public Observable<BaseResponse<NotityManage>> switchNotityStatus(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .switchNotityStatus(httpParams)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }
}
