/*
 * Supplies password login and third-party login requests for an activity. Each method gets the
 * ApiService Retrofit proxy from the inherited repository manager and passes the caller's
 * HttpParams through unchanged. It returns the BaseResponse<UserInfo> stream after applying an
 * IoMainScheduler transformer. Gson and Application arrive by field injection after construction
 * and are cleared in onDestroy().
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.PwdLoginContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PwdLoginModel extends BaseModel implements PwdLoginContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PwdLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once destroyed, both injected fields are null, so any later read of them on this object
        // would throw a NullPointerException.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserInfo>> pwdLogin(HttpParams httpParams) {
        // The service proxy is fetched from the repository manager on every call instead of being
        // kept in a field.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .pwdLogin(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<UserInfo>> loginByThird(HttpParams httpParams) {
        // Follows the same path as pwdLogin and differs only in which ApiService method it calls,
        // so both return the same UserInfo response type.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .loginByThird(httpParams)
                .compose(new IoMainScheduler<>());
    }
}
