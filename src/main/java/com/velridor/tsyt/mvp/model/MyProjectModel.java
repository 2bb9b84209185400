/*
 * Fragment-scoped data source for project management requests. Every method obtains ApiService
 * from the repository manager kept by BaseModel, forwards the caller's HttpParams unchanged to one
 * endpoint, composes the Observable with IoMainScheduler and adds RetryWithDelay(3,3). Only
 * projectList() declares a typed payload; the six action calls return a raw BaseResponse, so their
 * callers get no parsed body type.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectContent;
import com.velridor.tsyt.mvp.contract.MyProjectContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MyProjectModel extends BaseModel implements MyProjectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyProjectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after base cleanup; none of the request methods below read
        // them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProjectContent>> projectList(HttpParams httpParams) {
        // With retry placed after compose, each failure resubscribes the full request: up to three
        // retries, three seconds apart, so one subscription can reach the server four times before
        // the error is delivered.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).projectList(httpParams)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3,3));
    }

    @Override
    public Observable<BaseResponse> startRefund(HttpParams httpParams) {
        // Same request shape as the other actions: only the endpoint differs, and the untyped
        // BaseResponse leaves body handling to the caller.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).startRefund(httpParams)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3,3));
    }

    @Override
    public Observable<BaseResponse> changeStatus(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).changeStatus(httpParams)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3,3));
    }

    @Override
    public Observable<BaseResponse> startSettlement(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).startSettlement(httpParams)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3,3));
    }

    @Override
    public Observable<BaseResponse> deleteProject(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteProject(httpParams)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3,3));
    }

    @Override
    public Observable<BaseResponse> submitReview(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitReview(httpParams)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3,3));
    }

    @Override
    public Observable<BaseResponse> revokeReview(HttpParams httpParams) {
        // Like submitReview, the outcome is reported only through the BaseResponse and the retry
        // chain; none of these methods change any local state.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).revokeReview(httpParams)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3,3));
    }
}
