/*
 * Exposes two requests: getUploadToken, which returns an OssToken, and saveDocument, which returns
 * a SaveDocument. Both forward the caller's HttpParams to the ApiService unchanged. Gson and
 * Application are set by field injection and cleared in onDestroy, after the base class has
 * cleaned up.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.mvp.contract.InputBankCardContract;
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
public class InputBankCardModel extends BaseModel implements InputBankCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InputBankCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The injected references are then dropped so they are not
        // kept after the scope ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OssToken>> getUploadToken(HttpParams params) {
        // The caller's params are passed straight through. No retry operator is attached, so the
        // first error ends the stream and reaches the subscriber.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadToken(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<SaveDocument>> saveDocument(HttpParams params) {
        // Like getUploadToken, this uses a single attempt with no retry. The stream goes through
        // IoMainScheduler only.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveDocument(params)
                .compose(new IoMainScheduler<>());
    }
}
