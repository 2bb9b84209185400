/*
 * Fragment-scoped model that turns two presenter requests, loading the followed list and changing
 * follow state, into calls on the ApiService Retrofit service. It gets that service from the
 * repository manager that BaseModel receives through the constructor. Gson and Application arrive
 * later by field injection, and onDestroy clears them. Each method forwards the caller's
 * HttpParams unchanged and passes the resulting Observable through the IoMainScheduler
 * transformer.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.MyFocusBean;
import com.velridor.tsyt.mvp.contract.FollowContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FollowModel extends BaseModel implements FollowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FollowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both injected fields are nulled, so they read as null
        // for the rest of the model's life.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<MyFocusBean>>> getFocusList(HttpParams params) {
        // The service is obtained from the repository manager on every call rather than kept in a
        // field.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getMyFocusBeans(params)
                .compose(new IoMainScheduler<BaseResponse<List<MyFocusBean>>>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> follow(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .follow(params)
                .compose(new IoMainScheduler<BaseResponse<ChangeState>>());
    }
}
