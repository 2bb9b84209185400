/*
 * Fetches information-disclosure data for the project-info contract with a single Retrofit call,
 * composed with IoMainScheduler and not cached. Gson and Application are injected as fields after
 * the constructor runs and are cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.event.InfoDisclosure;
import com.velridor.tsyt.mvp.contract.ProjectInfoContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ProjectInfoModel extends BaseModel implements ProjectInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProjectInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, leaving both fields null from then on.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<InfoDisclosure>> infoDisclosure(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).infoDisclosure(params)
                .compose(new IoMainScheduler<BaseResponse<InfoDisclosure>>());
    }
}
