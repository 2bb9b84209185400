/*
 * Fragment-scoped model whose one request reports a download through ApiService. It gets the
 * repository manager from its constructor and Gson and Application by field injection, and it
 * clears both fields on destroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.mvp.contract.AppUpdateDialogContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class AppUpdateDialogModel extends BaseModel implements AppUpdateDialogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public AppUpdateDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After super.onDestroy() runs, both fields become null, so incrDownloadNum is the only method
     * here that does not depend on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse> incrDownloadNum() {
        // The params object is created empty because the caller supplies no arguments for this
        // request.
        HttpParams fdHttpParams = new HttpParams();
        // retryWhen sits after compose, so each retry resubscribes to the whole transformed chain.
        // RetryWithDelay(3, 3) allows up to 3 retries, 3 seconds apart. For example, a request
        // that fails four times in a row makes 4 attempts, and then the error reaches the
        // subscriber.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .incrDownloadNum(fdHttpParams)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

}
