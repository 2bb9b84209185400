/*
 * Fetches the daily news list for its screen from the repository manager's ApiService Retrofit
 * interface and returns it as an Observable. Gson and Application are injected into fields after
 * construction and released in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.DailyNews;
import com.velridor.tsyt.mvp.contract.DayNewsActivityContract;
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
public class DayNewsActivityModel extends BaseModel implements DayNewsActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DayNewsActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the references are cleared, and the fields are null once
        // this returns.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<DailyNews>>> getListDaily(HttpParams params) {
        // Composed with IoMainScheduler before return.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getListDaily(params).compose(new IoMainScheduler<BaseResponse<List<DailyNews>>>());
    }
}
