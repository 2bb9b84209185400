/*
 * Supplies the data layer for mail verification. Each call gets the ApiService Retrofit interface
 * from the repository manager, passes the caller's HttpParams to one endpoint, and returns that
 * endpoint's stream after composing it with IoMainScheduler. Gson and Application are set by field
 * injection after construction and cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.mvp.contract.MailCertifyContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MailCertifyModel extends BaseModel implements MailCertifyContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MailCertifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops both injected references, so neither field may be
     * read once this returns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Neither request in this class has a retry attached, so a failed call reaches the subscriber
     * on the first error; the params object is forwarded as given.
     */
    @Override
    public Observable<BaseResponse<String>> getMailCode(HttpParams mailParms) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getMailCode(mailParms)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<String>> checkEmail(HttpParams mailParms) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .checkEmail(mailParms)
                .compose(new IoMainScheduler<>());
    }
}
