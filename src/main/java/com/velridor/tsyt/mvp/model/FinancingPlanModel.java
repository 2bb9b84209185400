/*
 * Fragment-scoped model for the financing plan step. One call restores a saved project and the
 * other saves it. Each sends caller-built HttpParams through ApiService from the repository
 * manager with IoMainScheduler applied. Gson and Application are field-injected and nulled in
 * onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectRestore2;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.mvp.contract.FinancingPlanContract;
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
public class FinancingPlanModel extends BaseModel implements FinancingPlanContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FinancingPlanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Uses the projectRestore2 endpoint, whose result nests ProjectRestore2 inside
     * ProjectRestoreData.
     */
    @Override
    public Observable<BaseResponse<ProjectRestoreData<ProjectRestore2>>> projectRestore(HttpParams httpParams) {
        //项目恢复
        return mRepositoryManager.obtainRetrofitService(ApiService.class).projectRestore2(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<SaveProject>> saveProject(HttpParams param) {
        // RetryWithDelay(3, 3) resubscribes after an error up to three more times, waiting three
        // seconds before each retry. A save that keeps failing therefore runs four times, with
        // about nine seconds of waiting, before the error reaches the subscriber. Because
        // retryWhen sits after compose, each retry resubscribes the scheduled request too.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).projectSave(param)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }
}
