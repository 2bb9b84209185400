/*
 * Fragment-scoped model that fetches the contract list through the Retrofit ApiService and returns
 * it as an observable routed through IoMainScheduler. Gson and Application are field-injected but
 * unused, and are cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ContractBean;
import com.velridor.tsyt.mvp.contract.ContractContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ContractModel extends BaseModel implements ContractContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContractModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards the caller's params unchanged, so paging keys are chosen by the caller; nothing is
     * sent until the observable is subscribed.
     */
    @Override
    public Observable<BaseResponse<ContractBean>> getContractList(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getContractList(httpParams)
                .compose(new IoMainScheduler<BaseResponse<ContractBean>>());
    }
}
