/*
 * Fragment-scoped model whose one request, projectShowIndex, passes caller-built parameters to
 * ApiService and returns the response stream with IoMainScheduler applied. The Gson and
 * Application fields are injected after construction and cleared in onDestroy after BaseModel's
 * own cleanup.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectIndex;
import com.velridor.tsyt.mvp.contract.ProjectStatusContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ProjectStatusModel extends BaseModel implements ProjectStatusContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProjectStatusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProjectIndex>> projectShowIndex(HttpParams params) {
        // Scheduling is attached here through IoMainScheduler rather than left to the subscriber,
        // as ProjectProgressModel's calls do.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .projectShowIndex(params)
                .compose(new IoMainScheduler<>());
    }
}
