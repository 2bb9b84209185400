/*
 * Backs a fragment-scoped dialog with two requests: getWechatNum, which yields WechatInfo, and
 * addWechatSuccess, which yields AddWechatInfo. Each request forwards the caller's HttpParams to
 * the repository manager's ApiService and applies IoMainScheduler. The @FragmentScope annotation
 * binds the model to a fragment-level component, unlike the activity-scoped models.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddWechatInfo;
import com.velridor.tsyt.entity.WechatInfo;
import com.velridor.tsyt.mvp.contract.AddWXFriendDialogContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class AddWXFriendDialogModel extends BaseModel implements AddWXFriendDialogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddWXFriendDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        // The two requests do not read these fields, so they are only released here.
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<WechatInfo>> getWechatNum(HttpParams httpParams){
        // A new transformer instance is created per call. The model holds no request state between
        // calls.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
            .getWechatNum(httpParams).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<AddWechatInfo>> addWechatSuccess(HttpParams httpParams){
        // The returned type differs from getWechatNum: the body is AddWechatInfo rather than
        // WechatInfo.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
            .addWechatSuccess(httpParams).compose(new IoMainScheduler<>());
    }
}
