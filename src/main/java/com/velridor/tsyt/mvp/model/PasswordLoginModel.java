/*
 * Provides the password-login request for a fragment. pwdLogin obtains ApiService from the
 * repository manager, sends the caller's HttpParams unchanged and applies IoMainScheduler,
 * returning the user info wrapped in BaseResponse. There is no retry, so one failed request ends
 * the Observable with an error.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.PasswordLoginContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PasswordLoginModel extends BaseModel implements PasswordLoginContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public PasswordLoginModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Drops Gson and Application so the model holds no references to them after the scope ends.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseResponse<UserInfo>> pwdLogin(HttpParams paramBuilder) {
    return mRepositoryManager
        .obtainRetrofitService(ApiService.class)
        .pwdLogin(paramBuilder)
        .compose(new IoMainScheduler<>());
  }
}
