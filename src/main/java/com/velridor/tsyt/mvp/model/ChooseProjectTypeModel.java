/*
 * Loads the project-type list for the type picker. getProTypes sends an empty HttpParams to
 * ApiService, composes the call with IoMainScheduler, then applies retryWhen with
 * RetryWithDelay(3, 3). A failed request is resubscribed under that handler's limits before any
 * error reaches the subscriber. Gson and Application are injected but only released in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectTypes;
import com.velridor.tsyt.mvp.contract.ChooseProjectTypeContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ChooseProjectTypeModel extends BaseModel implements ChooseProjectTypeContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public ChooseProjectTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ProjectTypes>>> getProTypes() {
        // retryWhen sits after compose, so each retry resubscribes the whole scheduled chain and
        // sends the request again. Moving it would change which part is repeated.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getProTypes(new HttpParams())
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }
}
