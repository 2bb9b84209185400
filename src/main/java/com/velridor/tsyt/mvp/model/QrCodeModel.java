/*
 * Supplies the two scan-info requests for an activity-scoped QR code screen. Each method gets the
 * ApiService proxy from the inherited repository manager and forwards the caller's HttpParams. It
 * returns the response stream after an IoMainScheduler transformer. The Gson and Application
 * fields are injected after construction and set to null in onDestroy().
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.QrcodeLogin;
import com.velridor.tsyt.entity.ScanInfo;
import com.velridor.tsyt.mvp.contract.QrCodeContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QrCodeModel extends BaseModel implements QrCodeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QrCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Neither field is used by the request methods, so clearing them does not affect later
        // calls to those methods on this object.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<QrcodeLogin>> getScanInfo(HttpParams httpParams) {
        // Calls ApiService.getCanInfo and returns a QrcodeLogin payload, which is a different
        // response type from getScanInfoNew below.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getCanInfo(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ScanInfo>> getScanInfoNew(HttpParams httpParams) {
        // Uses a separate endpoint whose response is a ScanInfo object. Callers choose between the
        // two methods by the response type they need.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getScanInfoNew(httpParams)
                .compose(new IoMainScheduler<>());
    }
}
