/*
 * Wraps two ApiService calls for a share dialog. Each method gets the Retrofit service from the
 * repository manager inherited from BaseModel, passes the caller's HttpParams through unchanged,
 * and composes the Observable with IoMainScheduler before returning it to the subscriber. Gson and
 * Application are set by field injection after construction and nulled in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.ShareContent;
import com.velridor.tsyt.mvp.contract.ShareDialogContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ShareDialogModel extends BaseModel implements ShareDialogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. From here on both injected fields are null, so nothing may
        // rely on them once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ShareContent>> getShareParams(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getShareParams(params).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> upLoadShareResult(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .upLoadShareResult(params)
                .compose(new IoMainScheduler<>());
    }
}
