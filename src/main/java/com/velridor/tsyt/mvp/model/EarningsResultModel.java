/*
 * Asks the server for an earnings calculation. incomeResult packs its string arguments into
 * HttpParams, sends them to the incomeCalculator endpoint of the ApiService obtained from the
 * repository manager, and returns the Observable composed with IoMainScheduler. Nothing here
 * subscribes, so the caller decides when to subscribe. Gson and Application are field-injected and
 * cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CalculateResult;
import com.velridor.tsyt.mvp.contract.EarningsResultContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class EarningsResultModel extends BaseModel implements EarningsResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EarningsResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CalculateResult>> incomeResult(String type, String id, String box_office, String investment_amount) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id",id);
        // type is optional, and null or empty leaves the key out. For example, type "" sends only
        // id, box_office and investment_amount, while any non-empty type adds a fourth entry.
        if (!TextUtils.isEmpty(type)) {
            httpParams.put("type",type);
        }
        httpParams.put("box_office",box_office);
        httpParams.put("investment_amount", investment_amount);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .incomeCalculator(httpParams)
                .compose(new IoMainScheduler<>());
    }
}
