/*
 * Supplies the company certification screen's network calls. All three methods follow the same
 * path: get the ApiService Retrofit client from the repository manager, send the caller's
 * HttpParams unchanged and compose the result with IoMainScheduler. companyCertify and
 * companyCertifyMoney send the same kind of parameters to two different ApiService methods and
 * both return VerifiedInfo. getUploadToken returns an OssToken. Gson and Application are injected
 * but never read; onDestroy clears them.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.VerifiedInfo;
import com.velridor.tsyt.mvp.contract.CompanyCertifyContract;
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
public class CompanyCertifyModel extends BaseModel implements CompanyCertifyContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public CompanyCertifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<VerifiedInfo>> companyCertify(HttpParams companyVerify) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).companyCertify(companyVerify)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<VerifiedInfo>> companyCertifyMoney(HttpParams companyVerify) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).companyCertifyMoney(companyVerify)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<OssToken>> getUploadToken(HttpParams upload) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadToken(upload)
                .compose(new IoMainScheduler<>());
    }
}
