/*
 * Supplies the course detail screen with three network calls: live detail, notice status and
 * upload token. Each one gets the ApiService Retrofit interface from the repository manager and
 * returns an Observable of a BaseResponse. The constructor takes the repository manager, while
 * Gson and Application are set afterwards by field injection and cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.LiveDetail;
import com.velridor.tsyt.entity.LiveNotice;
import com.velridor.tsyt.mvp.contract.CourseDetailContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CourseDetailModel extends BaseModel implements CourseDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected references are dropped, so the fields read
        // as null after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LiveDetail>> liveDetail(HttpParams params) {
        // The Observable is returned with no compose step, so the caller decides how to subscribe
        // and which threads to use.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).liveDetail(params);
    }

    @Override
    public Observable<BaseResponse<LiveNotice>> courseStatus(HttpParams params) {
        // courseStatus is served by the addNotice endpoint, which is why the response carries a
        // LiveNotice.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addNotice(params);
    }

    @Override
    public Observable<BaseResponse<OssToken>> upLoadToken(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadToken(params);
    }
}
