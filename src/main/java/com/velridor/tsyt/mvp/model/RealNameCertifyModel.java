/*
 * Fetches the real-name certification details and checks the verification state for an
 * activity-scoped screen. Each method obtains the ApiService proxy from the inherited repository
 * manager and forwards the caller's HttpParams. It returns the response stream after an
 * IoMainScheduler transformer. Gson and Application arrive by field injection after construction
 * and are set to null in onDestroy().
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CertifyInfoBean;
import com.velridor.tsyt.entity.CheckVerifiedInfoBean;
import com.velridor.tsyt.mvp.contract.RealNameCertifyContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RealNameCertifyModel extends BaseModel implements RealNameCertifyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RealNameCertifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destruction both fields are null. Neither request method depends on them, so they
        // can still run on this object.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CertifyInfoBean>> getCertifyInfo(HttpParams httpParams) {
        // Returns a CertifyInfoBean payload. The parameters are passed through without being
        // checked or changed here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getCertifyInfo(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<CheckVerifiedInfoBean>> checkVerifiedInfo(HttpParams httpParams) {
        // Goes to a separate endpoint whose response is a CheckVerifiedInfoBean, so the two calls
        // differ in both target and response type.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .checkVerifiedInfo(httpParams)
                .compose(new IoMainScheduler<>());
    }
}
