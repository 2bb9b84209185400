/*
 * Gives the current-course fragment two network calls, the course list and the notice status. Both
 * get the ApiService Retrofit interface from the repository manager. The model is fragment-scoped,
 * receives Gson and Application by field injection after construction, and clears them in
 * onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CurrentCourse;
import com.velridor.tsyt.entity.LiveNotice;
import com.velridor.tsyt.mvp.contract.CurrentCourseContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CurrentCourseModel extends BaseModel implements CurrentCourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CurrentCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<CurrentCourse>>> courseList(HttpParams params){
        // The whole list comes back inside one BaseResponse, and nothing here filters, pages or
        // schedules it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).courseList(params);
    }

    @Override
    public Observable<BaseResponse<LiveNotice>> courseStatus(HttpParams params){
        // This uses the same addNotice endpoint as CourseDetailModel.courseStatus and also returns
        // a LiveNotice response.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addNotice(params);
    }

}
