/*
 * Loads support records and changes follow state over the network. Both requests get ApiService
 * from the repository manager, compose IoMainScheduler, and then apply retryWhen with
 * RetryWithDelay(3, 3), so a failed request is retried before the error reaches the subscriber.
 * Gson and Application are injected into fields after construction and cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.SupportRecord;
import com.velridor.tsyt.mvp.contract.SupportRecordContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SupportRecordModel extends BaseModel implements SupportRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SupportRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<SupportRecord>>> supportRecord(HttpParams httpParams) {
        // RetryWithDelay(3, 3) resubscribes up to 3 more times, waiting 3 seconds between
        // attempts. A request that keeps failing therefore reaches onError only after the fourth
        // attempt. Because retryWhen comes after compose, each retry re-runs the whole upstream
        // chain, including the scheduler switch.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .supportRecord(httpParams)
                .compose(new IoMainScheduler<BaseResponse<List<SupportRecord>>>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

    @Override
    public Observable<BaseResponse<ChangeState>> followStatus(String user_id) {
        // The only parameter sent is user_id, taken unchanged from the caller.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user_id);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .follow(httpParams)
                .compose(new IoMainScheduler<BaseResponse<ChangeState>>())
                .retryWhen(new RetryWithDelay(3, 3));
    }
}
