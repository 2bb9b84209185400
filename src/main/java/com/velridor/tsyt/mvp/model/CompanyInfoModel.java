/*
 * Supplies the company-info screen's data as RxJava streams: each request method asks the
 * repository manager for the Retrofit ApiService and returns that call's observable, wrapped in
 * BaseResponse. The constructor receives the repository manager, and Gson and Application are set
 * afterwards by field injection and cleared in onDestroy. No state is shared between requests, and
 * Retrofit observables are cold, so nothing is sent until a caller subscribes.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CompanyCases;
import com.velridor.tsyt.entity.CompanyDetail;
import com.velridor.tsyt.entity.CompanyProject;
import com.velridor.tsyt.mvp.contract.CompanyInfoContract;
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
public class CompanyInfoModel extends BaseModel implements CompanyInfoContract.Model {
    /**
     * Filled by field injection after the constructor runs, so it is null inside the constructor;
     * nothing in this class reads it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CompanyInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the injected references; the request methods only
     * use mRepositoryManager, not these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Builds a fresh parameter map holding only the "id" key, e.g. id "42" gives the single entry
     * id=42.
     */
    @Override
    public Observable<BaseResponse<CompanyDetail>> companyDetail(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id",id);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).companyDetail(httpParams)
                .compose(new IoMainScheduler<BaseResponse<CompanyDetail>>());
    }

    /**
     * Passes the caller's parameter map through unchanged, so paging or filter keys are the
     * caller's job; companyProject below follows the same pattern.
     */
    @Override
    public Observable<BaseResponse<List<CompanyCases>>> companyCases(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).companyCases(httpParams)
                .compose(new IoMainScheduler<BaseResponse<List<CompanyCases>>>());
    }

    @Override
    public Observable<BaseResponse<List<CompanyProject>>> companyProject(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).companyProject(httpParams)
                .compose(new IoMainScheduler<BaseResponse<List<CompanyProject>>>());
    }
}
