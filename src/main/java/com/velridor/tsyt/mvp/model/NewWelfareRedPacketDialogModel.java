/*
 * Fragment-scoped model for the red-packet dialog with two requests, redpackOpen and checkwx. Both
 * follow one pattern: fetch the ApiService Retrofit interface from the inherited repository
 * manager, pass the caller's HttpParams through unchanged, and apply the IoMainScheduler
 * transformer before returning the stream. Gson and Application come by field injection and are
 * nulled in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CheckwxInfo;
import com.velridor.tsyt.entity.RedpackOpenInfo;
import com.velridor.tsyt.mvp.contract.NewWelfareRedPacketDialogContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NewWelfareRedPacketDialogModel extends BaseModel implements NewWelfareRedPacketDialogContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewWelfareRedPacketDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<RedpackOpenInfo>> redpackOpen(HttpParams params) {
        // Nothing is sent until the returned Observable is subscribed to.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .redpackOpen(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<CheckwxInfo>> checkwx(HttpParams params) {
        // Same pipeline as redpackOpen; only the endpoint and the response type differ.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .checkwx(params)
                .compose(new IoMainScheduler<>());

    }
}
