/*
 * Backs a fragment-scoped model with three network calls: follow returns a ChangeState,
 * getFansList returns a list of MyFocusBean, and getMsgFollowPushList returns a list of
 * FollowPushBean. Each call obtains ApiService from the repository manager, forwards the caller's
 * HttpParams and composes IoMainScheduler onto the Observable. Gson and Application are set by
 * field injection and cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.FollowPushBean;
import com.velridor.tsyt.entity.MyFocusBean;
import com.velridor.tsyt.mvp.contract.FansContract;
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
public class FansModel extends BaseModel implements FansContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // BaseModel cleanup runs first, then the injected references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ChangeState>> follow(HttpParams httpParams) {
        // The response wraps a single ChangeState rather than a list, unlike the other two calls
        // here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).follow(httpParams).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<List<MyFocusBean>>> getFansList(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getFansList(httpParams).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<List<FollowPushBean>>> getMsgFollowPushList(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getMsgFollowPushList(httpParams).compose(new IoMainScheduler<>());
    }
}
