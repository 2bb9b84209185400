/*
 * Activity-scoped model that provides the company index request for the SearchPublishCompany
 * contract. It obtains the Retrofit ApiService through the repository manager, builds the call
 * from the caller's params, and applies an IoMainScheduler transformer. When it is destroyed it
 * clears its injected Gson and Application.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CompanyIndex;
import com.velridor.tsyt.mvp.contract.SearchPublishCompanyContract;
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
public class SearchPublishCompanyModel extends BaseModel implements SearchPublishCompanyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchPublishCompanyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<CompanyIndex>>> requsetCompanyIndex(HttpParams params) {
        // The response body is a list of CompanyIndex entries. The Observable is returned as
        // built, and this method never subscribes to it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).companyIndex(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These run after the base class cleanup, so the model holds neither reference once
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
