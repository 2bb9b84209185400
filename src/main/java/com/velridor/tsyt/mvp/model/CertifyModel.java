/*
 * Supplies the certification screen's network calls. Each method gets the ApiService Retrofit
 * client from the inherited repository manager, sends one request with the caller's HttpParams and
 * composes it with the IoMainScheduler transformer before returning it. The injected Gson and
 * Application are never read in this class; they are only cleared when the model is destroyed.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.VerifiedInfo;
import com.velridor.tsyt.mvp.contract.CertifyContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CertifyModel extends BaseModel implements CertifyContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public CertifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the upload params straight through and returns the OssToken response wrapped in
     * BaseResponse. Nothing is sent until the returned Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse<OssToken>> getUploadToken(HttpParams upload) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadToken(upload)
                .compose(new IoMainScheduler<>());
    }

    /**
     * Sends the person verification params and returns the VerifiedInfo response. Scheduling is
     * the only change made to the stream.
     */
    @Override
    public Observable<BaseResponse<VerifiedInfo>> personVerified(HttpParams personVerify) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).personVerified(personVerify)
                .compose(new IoMainScheduler<>());
    }
}
