/*
 * Model for a project detail page that loads two previews, base info and sub plan, from the
 * ApiService supplied by the repository manager. Both requests share one pipeline: IoMainScheduler
 * is composed first and retryWhen with RetryWithDelay(3, 3) second. Neither call depends on the
 * other.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.PreviewBaseInfo;
import com.velridor.tsyt.entity.PreviewSubPlan;
import com.velridor.tsyt.mvp.contract.ProjectDetailInfoContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProjectDetailInfoModel extends BaseModel implements ProjectDetailInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProjectDetailInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PreviewBaseInfo>> projectPreviewBaseInfo(HttpParams params){
        // Because retryWhen comes last, a retry resubscribes through the composed transformer and
        // repeats the HTTP call. That gives at most four attempts with a three-second pause
        // between them.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).projectPreviewBaseInfo(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }
    @Override
    public Observable<BaseResponse<PreviewSubPlan>> projectPreviewSubPlan(HttpParams params){
        return mRepositoryManager.obtainRetrofitService(ApiService.class).projectPreviewSubPlan(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }
}
