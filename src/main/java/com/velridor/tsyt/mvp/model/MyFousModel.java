/*
 * Activity-scoped data source for follow lists and follow actions. Each method obtains the
 * Retrofit ApiService from the repository manager held by BaseModel, passes the caller's
 * HttpParams straight to one endpoint and composes the resulting Observable with IoMainScheduler;
 * no method here retries. Nothing is sent until the returned Observable is subscribed, and the
 * injected Gson and Application fields are not read by these methods.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.FollowPushBean;
import com.velridor.tsyt.entity.MyFocusBean;
import com.velridor.tsyt.mvp.contract.MyFousContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyFousModel extends BaseModel implements MyFousContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyFousModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after base cleanup; the request methods below only use
        // mRepositoryManager, which this override does not touch.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<MyFocusBean>>> getFocusList(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getMyFocusBeans(httpParams).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> follow(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .follow(params).compose(new IoMainScheduler<>());
    }

    /**
     * Shares the MyFocusBean list type with getFocusList but calls the separate getFansList
     * endpoint.
     */
    @Override
    public Observable<BaseResponse<List<MyFocusBean>>> getFansList(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getFansList(params).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<List<FollowPushBean>>> getMsgFollowPushList(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getMsgFollowPushList(httpParams).compose(new IoMainScheduler<>());
    }
}
