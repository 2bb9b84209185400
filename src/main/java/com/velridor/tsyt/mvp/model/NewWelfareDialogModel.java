/*
 * Fragment-scoped model behind the new welfare dialog. receiveAward obtains the ApiService
 * Retrofit interface from the inherited repository manager, issues the request with the caller's
 * parameters, and returns the response stream after applying the IoMainScheduler transformer. Gson
 * and the Application are set by field injection after construction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ReceiveAwardInfo;
import com.velridor.tsyt.mvp.contract.NewWelfareDialogContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NewWelfareDialogModel extends BaseModel implements NewWelfareDialogContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewWelfareDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; from here on both injected fields are null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ReceiveAwardInfo>> receiveAward(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .receiveAward(params)
                .compose(new IoMainScheduler<>());
    }
}
