/*
 * Serves six network operations for the sign-in screen: points list, user sign, sign task, task
 * list, collect points and online points. Each method follows the same shape. It gets ApiService
 * from the repository manager, forwards the caller's HttpParams unchanged to the endpoint of the
 * same name, and composes the Observable with IoMainScheduler using an explicit BaseResponse type
 * argument. Gson and Application come by field injection and are nulled in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CollectPointsInfo;
import com.velridor.tsyt.entity.GetSignTaskInfo;
import com.velridor.tsyt.entity.OnlinePointsInfo;
import com.velridor.tsyt.entity.PointsListInfo;
import com.velridor.tsyt.entity.TaskListInfo;
import com.velridor.tsyt.entity.UserSignInfo;
import com.velridor.tsyt.mvp.contract.SigninContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SigninModel extends BaseModel implements SigninContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SigninModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; any code that reads these fields after destruction gets
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The BaseResponse wrapper is returned as is; this model does not inspect its contents.
     */
    @Override
    public Observable<BaseResponse<PointsListInfo>> pointsList(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .pointsList(params)
                .compose(new IoMainScheduler<BaseResponse<PointsListInfo>>());
    }

    @Override
    public Observable<BaseResponse<UserSignInfo>> userSign(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .userSign(params)
                .compose(new IoMainScheduler<BaseResponse<UserSignInfo>>());
    }

    @Override
    public Observable<BaseResponse<GetSignTaskInfo>> getSignTask(HttpParams params) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getSignTask(params)
                .compose(new IoMainScheduler<BaseResponse<GetSignTaskInfo>>());
    }

    /**
     * taskList, collectPoints and onlinePoints use the same chain on fewer lines. The trailing dot
     * only splits the call across lines and does not change behaviour.
     */
    @Override
    public Observable<BaseResponse<TaskListInfo>> taskList(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                taskList(params).compose(new IoMainScheduler<BaseResponse<TaskListInfo>>());
    }

    @Override
    public Observable<BaseResponse<CollectPointsInfo>> collectPoints(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                collectPoints(params).compose(new IoMainScheduler<BaseResponse<CollectPointsInfo>>());
    }

    @Override
    public Observable<BaseResponse<OnlinePointsInfo>> onlinePoints(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                onlinePoints(params).compose(new IoMainScheduler<BaseResponse<OnlinePointsInfo>>());
    }
}
