/*
 * Activity-scoped model that asks the server for an income calculation. incomeResult copies its
 * three string arguments into an HttpParams and sends them through ApiService.incomeCalculator,
 * obtained from the repository manager. It then composes IoMainScheduler onto the result. The
 * injected Gson and Application are unused here and are cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CalculateResult;
import com.velridor.tsyt.mvp.contract.CalculateResultContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CalculateResultModel extends BaseModel implements CalculateResultContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CalculateResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CalculateResult>> incomeResult(String fid, String price, String totalPrice) {

        // The request keys differ from the argument names. For example, incomeResult("7", "5000",
        // "300") sends id=7, box_office=5000 and investment_amount=300, with the strings passed as
        // given and neither parsed nor checked.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id",fid);
        httpParams.put("box_office",price);
        httpParams.put("investment_amount",totalPrice);

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .incomeCalculator(httpParams)
                .compose(new IoMainScheduler<>());
    }
}
