/*
 * Loads the phone-code list for the country picker. getCountryCode sends an empty HttpParams to
 * ApiService's getPhoneCodes and returns the list of CountryListResponse, composed with
 * IoMainScheduler. Gson and Application are injected but only cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CountryListResponse;
import com.velridor.tsyt.mvp.contract.ChooseCountryListContract;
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
public class ChooseCountryListModel extends BaseModel implements ChooseCountryListContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public ChooseCountryListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<CountryListResponse>>> getCountryCode() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPhoneCodes(new HttpParams())
                .compose(new IoMainScheduler<>());
    }
}
