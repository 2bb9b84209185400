/*
 * Supplies network data for a fragment-scoped screen. Each of its four request methods asks the
 * repository manager for the ApiService interface, calls one endpoint with the caller's
 * HttpParams, and returns that Observable composed with IoMainScheduler. The Gson and Application
 * fields are set after construction by member injection and cleared in onDestroy. None of the
 * request methods reads them.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectBean;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.MineContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Marked with the fragment scope, so a component of that scope hands out one shared instance
 * rather than a new model per injection point.
 */
@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor. Gson and Application are assigned
     * afterwards by MineModel_MembersInjector, so both fields are still null while this
     * constructor runs.
     */
    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the superclass cleanup, so any code that touches them once
        // the model is destroyed reads null.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The contract method name differs from the endpoint it calls: getUserInfo maps to
     * getPersonInfo, just as getProjectInfo below maps to getProjectBean.
     */
    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getPersonInfo(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ProjectBean>> getProjectInfo(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getProjectBean(params)
                .compose(new IoMainScheduler<>());
    }

    /**
     * The upload token arrives as an OssToken inside the BaseResponse wrapper, unlike saveAvatar,
     * whose payload is a plain String.
     */
    @Override
    public Observable<BaseResponse<OssToken>> getUploadToken(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getUploadToken(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<String>> saveAvatar(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .saveAvatar(params)
                .compose(new IoMainScheduler<>());
    }
}
