/*
 * Wraps the server calls for the personal-information screen: region tree, user info, upload
 * token, avatar saving, info editing and base info. Each method obtains ApiService from the
 * repository manager passed to the constructor, calls one endpoint and composes the Observable
 * with IoMainScheduler. getRegionTree() builds an empty HttpParams itself, while the other methods
 * forward the caller's params. Gson and Application arrive by field injection and are cleared in
 * onDestroy().
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BaseUserInfo;
import com.velridor.tsyt.entity.EditPersonInfoBean;
import com.velridor.tsyt.entity.UserChooseArea;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.PersonInfomationContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PersonInfomationModel extends BaseModel implements PersonInfomationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonInfomationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are cleared after the base class cleanup, so they read as null once the
        // model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<UserChooseArea>>> getRegionTree() {
        // The first three methods spell out IoMainScheduler's type argument, and the rest rely on
        // the diamond. Both forms compose the same transformer.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRegionTree(new HttpParams()).compose(new IoMainScheduler<BaseResponse<List<UserChooseArea>>>());
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo(HttpParams params) {
        // getUserInfo forwards to the endpoint named getPersonInfo, not one called getUserInfo.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPersonInfo(params).compose(new IoMainScheduler<BaseResponse<UserInfo>>());
    }

    @Override
    public Observable<BaseResponse<OssToken>> getUploadToken(HttpParams params) {
        // The token comes back wrapped as OssToken. This model only requests it and does not
        // perform the upload.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadToken(params).compose(new IoMainScheduler<BaseResponse<OssToken>>());
    }

    @Override
    public Observable<BaseResponse<String>> saveAvatar(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveAvatar(params).compose(new IoMainScheduler<>());

    }

    @Override
    public Observable<BaseResponse<EditPersonInfoBean>> editInfo(HttpParams params) {
        // Edits are sent as the caller's params, and the server's reply is parsed as
        // EditPersonInfoBean.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).editInfo(params).compose(new IoMainScheduler<>());

    }

    @Override
    public Observable<BaseResponse<BaseUserInfo>> getBaseInfo(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBaseInfo(params).compose(new IoMainScheduler<>());
    }

}
