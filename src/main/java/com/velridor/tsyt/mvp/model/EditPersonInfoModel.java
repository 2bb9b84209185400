/*
 * Profile-editing requests for an activity-scoped screen: nickname, general info and user name.
 * Unlike EditAddressModel and EarningsResultModel, each method takes an HttpParams the caller has
 * already filled and forwards it unchanged to the matching ApiService endpoint, so the caller
 * chooses every key. Each result is composed with IoMainScheduler and returned without
 * subscribing.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.EditPersonInfoBean;
import com.velridor.tsyt.entity.EditUserName;
import com.velridor.tsyt.mvp.contract.EditPersonInfoContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EditPersonInfoModel extends BaseModel implements EditPersonInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EditPersonInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> editNickName(HttpParams httpParams) {
        // Each of the three methods fetches the service from the repository manager on every call
        // rather than keeping it in a field. The parameters are passed through without inspection,
        // so a null or incomplete HttpParams goes on to the endpoint as given.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .editNickName(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<EditPersonInfoBean>> editInfo(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .editInfo(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<EditUserName>> editUserName(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .editUserName(httpParams)
                .compose(new IoMainScheduler<>());
    }
}
