/*
 * Loads the list of ExchangeRecordInfo entries for an activity-scoped model. exchangeRecord
 * fetches ApiService from the repository manager, passes the HttpParams through unchanged and
 * returns the Observable after composing IoMainScheduler onto it. The Gson and Application fields
 * are field-injected after construction and set to null in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ExchangeRecordInfo;
import com.velridor.tsyt.mvp.contract.ExchangeRecordContract;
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
public class ExchangeRecordModel extends BaseModel implements ExchangeRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExchangeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ExchangeRecordInfo>>> exchangeRecord(HttpParams httpParams) {
        // The service is requested from the repository manager on each call rather than kept in a
        // field of this model.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .exchangeRecord(httpParams).compose(new IoMainScheduler<>());
    }
}
