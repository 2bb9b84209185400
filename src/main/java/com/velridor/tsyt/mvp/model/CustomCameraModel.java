/*
 * Backs the custom camera screen with two network calls: card identification, which returns
 * BankInfo, and fetching an OSS upload token. Both calls come from the repository manager's
 * ApiService Retrofit interface and pass through an IoMainScheduler transformer before they are
 * returned. Gson and Application are field-injected and set to null in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BankInfo;
import com.velridor.tsyt.mvp.contract.CustomCameraContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CustomCameraModel extends BaseModel implements CustomCameraContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CustomCameraModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BankInfo>> cardIdentify(HttpParams params) {
        // A new IoMainScheduler is built on every call. Its type argument must match
        // BaseResponse<BankInfo> for compose to type-check.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cardIdentify(params).compose(new IoMainScheduler<BaseResponse<BankInfo>>());
    }

    @Override
    public Observable<BaseResponse<OssToken>> getUploadToken(HttpParams params) {
        // This is the same pattern as cardIdentify, with the transformer typed to
        // BaseResponse<OssToken>.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadToken(params).compose(new IoMainScheduler<BaseResponse<OssToken>>());
    }
}
