/*
 * Supplies the recommendation list for an activity-scoped screen. getRecommendList obtains
 * ApiService from the repository manager, forwards the caller's HttpParams to the endpoint of the
 * same name, and composes the result with IoMainScheduler. The injected Gson and Application
 * fields are not read by the request and are cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.RecommendListInfo;
import com.velridor.tsyt.mvp.contract.MoreRecommendedContract;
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
public class MoreRecommendedModel extends BaseModel implements MoreRecommendedContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives here; the two fields are assigned after construction by
     * MoreRecommendedModel_MembersInjector.
     */
    @Inject
    public MoreRecommendedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The payload is a List of RecommendListInfo wrapped in BaseResponse, so callers unwrap the
     * response before iterating the list.
     */
    @Override
    public Observable<BaseResponse<List<RecommendListInfo>>> getRecommendList(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getRecommendList(params)
                .compose(new IoMainScheduler<>());
    }
}
