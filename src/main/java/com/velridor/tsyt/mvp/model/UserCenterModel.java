/*
 * Handles network access for a user center screen: loading another user's profile and following a
 * user. Both calls take caller-built HttpParams, obtain ApiService from the repository manager set
 * in the constructor and pass the response stream through the IoMainScheduler transformer, with no
 * retry. onDestroy clears the injected Gson and Application after the base teardown.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.UserCenterContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserCenterModel extends BaseModel implements UserCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getOtherPersonInfo(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOtherPersonInfo(params).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> follow(HttpParams params) {
        // Parameters are passed through untouched. UserInfoDialogModel.follow reaches the same
        // ApiService method but builds its own params from a single user_id.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).follow(params).compose(new IoMainScheduler<>());
    }
}
