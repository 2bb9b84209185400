/*
 * Fragment-scoped model for three ApiService requests, restoring saved actor-cast data through
 * projectRestoreActorCast, saving a project and fetching an upload token, each taking caller-built
 * parameters and applying IoMainScheduler before returning the stream. Only saveProject adds
 * retries on error. Gson and Application are field-injected and cleared in onDestroy after
 * BaseModel's cleanup.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddActorCast;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.mvp.contract.PublishActorCastContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class PublishActorCastModel extends BaseModel implements PublishActorCastContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublishActorCastModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProjectRestoreData<List<AddActorCast>>>> projectRestore(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .projectRestoreActorCast(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<SaveProject>> saveProject(HttpParams params) {
        // RetryWithDelay(3, 3) takes a retry limit of 3 and a delay of 3 seconds; because the
        // Retrofit stream is resubscribed on each retry, a failing save is sent again, at most
        // four times in all, before the error reaches the subscriber.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .projectSave(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

    @Override
    public Observable<BaseResponse<OssToken>> getUploadToken(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUploadToken(params)
                .compose(new IoMainScheduler<>());
    }
}
