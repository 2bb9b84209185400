/*
 * Activity-scoped model for two network calls, each going through the ApiService obtained from the
 * BaseModel repository manager and composed with IoMainScheduler. followStatus() builds its own
 * HttpParams from a user id, while inviteFriends() forwards the caller's params, and only
 * inviteFriends() retries on error.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.InviteList;
import com.velridor.tsyt.mvp.contract.MyInviteFriendContract;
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
public class MyInviteFriendModel extends BaseModel implements MyInviteFriendContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyInviteFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ChangeState>> followStatus(String userId) {
        HttpParams httpParams = new HttpParams();
        // The id is stored under the user_id key exactly as given, with no check for null or
        // empty.
        httpParams.put("user_id",userId);

        return mRepositoryManager.obtainRetrofitService(ApiService.class).follow(httpParams
        ).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<InviteList>> inviteFriends(HttpParams httpParams) {
        // retryWhen sits after compose, so each retry resubscribes the whole scheduled request;
        // RetryWithDelay(3,3) allows up to three retries spaced three seconds apart before the
        // error reaches the subscriber.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .inviteList(httpParams).compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3,3));
    }
}
