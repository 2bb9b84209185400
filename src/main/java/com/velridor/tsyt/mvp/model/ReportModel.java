/*
 * Provides the report screen's two calls against ApiService, both taking HttpParams. reportList
 * returns a list of ReportList entries, and reportContent goes through the complaint endpoint and
 * returns an untyped BaseResponse. Each obtains the service proxy from the repository manager on
 * every call and composes an IoMainScheduler transformer. No state is kept between calls, and the
 * class carries the fragment scope annotation rather than the activity one.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ReportList;
import com.velridor.tsyt.mvp.contract.ReportContract;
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
public class ReportModel extends BaseModel implements ReportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the model no longer holds either injected object.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ReportList>>> reportList(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).reportList(params).compose(new IoMainScheduler<BaseResponse<List<ReportList>>>());
    }

    /**
     * The method name and the endpoint differ: reportContent forwards to complaint, and the
     * response has no typed payload.
     */
    @Override
    public Observable<BaseResponse> reportContent(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).complaint(params).compose(new IoMainScheduler<BaseResponse>());
    }

}
