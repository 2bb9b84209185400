/*
 * Confirms a scanned code for an activity-scoped screen. confirmScanCode() obtains the ApiService
 * proxy from the inherited repository manager and sends the caller's HttpParams. It returns the
 * BaseResponse<QrcodeLogin> stream after an IoMainScheduler transformer. Gson and Application are
 * set by field injection after construction and nulled in onDestroy().
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.QrcodeLogin;
import com.velridor.tsyt.mvp.contract.QrcodeLoginContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QrcodeLoginModel extends BaseModel implements QrcodeLoginContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QrcodeLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destruction both fields are null, although confirmScanCode never reads them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<QrcodeLogin>> confirmScanCode(HttpParams httpParams) {
        // Shares the QrcodeLogin response type with QrCodeModel.getScanInfo, but calls a different
        // ApiService method.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .confirmScanCode(httpParams)
                .compose(new IoMainScheduler<>());
    }
}
