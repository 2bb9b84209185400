/*
 * Activity-scoped model with two network calls, bindPlatForm and checkwx. Each takes caller-built
 * HttpParams, fetches ApiService from the repository manager and composes the IoMainScheduler
 * transformer onto the returned Observable. Neither call uses the injected Gson or Application,
 * and both are set to null in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.CheckwxInfo;
import com.velridor.tsyt.mvp.contract.BindWXAndAccountsContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindWXAndAccountsModel extends BaseModel implements BindWXAndAccountsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindWXAndAccountsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled only after the base class has run its own destroy logic.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BindThirdPlatform>> bindPlatForm(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .bindThirdPlat(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<CheckwxInfo>> checkwx(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .checkwx(httpParams)
                .compose(new IoMainScheduler<>());
    }
}
