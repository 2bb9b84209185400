/*
 * Fragment-scoped model that turns progress requests into Retrofit calls on the ApiService
 * obtained from the repository manager. projectProgress builds its own parameter map for one page
 * of entries, while queryProgressUrl forwards caller-built parameters unchanged; neither applies a
 * scheduler, so threading is left to whoever subscribes.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectProgressData;
import com.velridor.tsyt.entity.QueryProgress;
import com.velridor.tsyt.mvp.contract.ProjectProgressContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ProjectProgressModel extends BaseModel implements ProjectProgressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProjectProgressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProjectProgressData>> projectProgress(String id, int offset) {
        // Page length is fixed at 12 and is_futrue at 0; offset is the caller's start position, so
        // stepping by 12 gives offsets 0, 12 and 24 for the first three pages.
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("offset", offset);
        params.put("length", 12);
        params.put("is_futrue",0);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .projectProgress(params);
    }

    @Override
    public Observable<BaseResponse<QueryProgress>> queryProgressUrl(HttpParams httpParams) {
       return mRepositoryManager.obtainRetrofitService(ApiService.class).queryProjectProgress(httpParams);
    }
}
