/*
 * Fetches certification details for an activity-scoped screen. getCertifyInfo obtains ApiService
 * from the repository manager, passes the caller's HttpParams to the endpoint of the same name,
 * and returns that Observable composed with IoMainScheduler. The injected Gson and Application are
 * not used by the request and are nulled in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CertifyInfoBean;
import com.velridor.tsyt.mvp.contract.MovieInvestorCertifyContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MovieInvestorCertifyModel extends BaseModel implements MovieInvestorCertifyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager goes to BaseModel, which exposes it as mRepositoryManager for the
     * request method below.
     */
    @Inject
    public MovieInvestorCertifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The result is a single CertifyInfoBean inside BaseResponse rather than a list.
     */
    @Override
    public Observable<BaseResponse<CertifyInfoBean>> getCertifyInfo(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getCertifyInfo(params)
                .compose(new IoMainScheduler<>());
    }
}
