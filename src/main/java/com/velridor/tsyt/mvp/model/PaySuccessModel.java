/*
 * Fetches the payment result for the pay-success screen. The repository manager passed to the
 * constructor supplies the ApiService proxy. getPayResult() forwards the caller's params to
 * get_pay_result and composes the returned Observable with IoMainScheduler.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.PaySuccessResult;
import com.velridor.tsyt.mvp.contract.PaySuccessContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PaySuccessModel extends BaseModel implements PaySuccessContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PaySuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected fields are cleared after the base cleanup, so any read of them after
        // onDestroy() sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PaySuccessResult>> getPayResult(HttpParams params){
        // The service is obtained again from the repository manager on every call instead of being
        // kept in a field. The params go through unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).get_pay_result(params).compose(new IoMainScheduler<>());
    }
}
