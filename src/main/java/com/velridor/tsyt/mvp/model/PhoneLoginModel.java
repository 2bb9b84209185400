/*
 * Sends a verification code and performs third-party login for the phone-login screen. Both
 * methods forward the caller's HttpParams to the matching ApiService call, obtained from the
 * repository manager given to the constructor, and compose the Observable with IoMainScheduler.
 * Gson and Application come by field injection and are cleared in onDestroy().
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.PhoneLoginContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PhoneLoginModel extends BaseModel implements PhoneLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PhoneLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling happens after the base cleanup. Reading these fields after onDestroy() yields
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SendCodeResponse>> sendCode(HttpParams params) {
        // The send-code reply is parsed as SendCodeResponse. The params pass through untouched.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendCode(params).compose(new IoMainScheduler<>());

    }

    @Override
    public Observable<BaseResponse<UserInfo>> loginByThird(HttpParams params) {
        // On login the server's data is parsed as UserInfo. The service is obtained anew for this
        // call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginByThird(params).compose(new IoMainScheduler<>());

    }
}
