/*
 * Offers three invite and share requests: inviteIndex, getShareParams and upLoadShareResult. All
 * of them get the ApiService from the repository manager and apply IoMainScheduler. Only the first
 * two add retryWhen, so upLoadShareResult fails on its first error. Gson and Application are set
 * by field injection and cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.InviteIndex;
import com.velridor.tsyt.entity.ShareContent;
import com.velridor.tsyt.mvp.contract.InviteFriendsContract;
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
public class InviteFriendsModel extends BaseModel implements InviteFriendsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InviteFriendsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. The injected references are then released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<InviteIndex>> inviteIndex() {
        // Sends a new HttpParams with nothing added here. Because retryWhen follows compose, each
        // retry resubscribes to the full chain and sends the request again, within the limits set
        // by RetryWithDelay(3, 3).
        return mRepositoryManager.obtainRetrofitService(ApiService.class).inviteIndex(new HttpParams())
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

    @Override
    public Observable<BaseResponse<ShareContent>> getShareParams(HttpParams params) {
        // Uses the same retry chain as inviteIndex, but with the caller's params instead of a new
        // HttpParams.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getShareParams(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

    @Override
    public Observable<BaseResponse<ChangeState>> upLoadShareResult(HttpParams params) {
        // Has no retry operator, so one failed attempt ends the stream with that error.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).upLoadShareResult(params)
                .compose(new IoMainScheduler<>());
    }
}
