/*
 * Serves the film detail screen with network requests. Each method either builds HttpParams from
 * an id or takes prebuilt ones, gets the ApiService Retrofit proxy from the repository manager,
 * and applies the shared IoMainScheduler transformer before returning the Observable. The caller
 * owns the subscription. Gson and Application arrive by field injection after the constructor runs
 * and are cleared in onDestroy, so they hold values only between injection and destruction.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CheckOrder;
import com.velridor.tsyt.entity.ProjectBaseInfo;
import com.velridor.tsyt.entity.ProjectCardInfo;
import com.velridor.tsyt.entity.ProjectCollection;
import com.velridor.tsyt.mvp.contract.FilmDetailContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * One instance per activity-scoped component, so the activity's presenter and views share this
 * model and its injected fields.
 */
@ActivityScope
public class FilmDetailModel extends BaseModel implements FilmDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FilmDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first and the injected references are nulled afterwards. Any use
        // of mGson or mApplication after this point sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProjectCollection>> collectionProj(String id) {
        //项目收藏/取消
        HttpParams httpParams = new HttpParams();
        // Only the project id is sent, under the key "project_id". No desired state goes with it,
        // so this method does not choose between collecting and cancelling.
        httpParams.put("project_id", id);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).projectCollection(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ProjectBaseInfo>> projectBaseInfo(String id) {
        //项目详情、基本信息
        HttpParams httpParams = new HttpParams();
        // This request uses the key "id", not "project_id", so the params built here and in
        // collectionProj are not interchangeable.
        httpParams.put("id", id);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).projectShowBaseInfo(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> followStatus(String userId) {
        //关注/取关
        HttpParams httpParams = new HttpParams();
        // The target user's id is the only value sent. As with collectionProj, the method passes
        // no follow or unfollow flag.
        httpParams.put("user_id", userId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).follow(httpParams)
                .compose(new IoMainScheduler<>());
    }

    /**
     * From here on, every method takes caller-built HttpParams and forwards them unchanged, so the
     * caller must supply every key the endpoint expects.
     */
    @Override
    public Observable<BaseResponse<OssToken>> upLoadToken(HttpParams httpParams) {
        //获取上传Token
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadToken(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<AddComment>> addComment(HttpParams httpParams) {
        //添加评论
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addProjectComment(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<CheckOrder>> checkPurchase(HttpParams httpParams) {
        //判断购买
        return mRepositoryManager.obtainRetrofitService(ApiService.class).check_purchase(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ProjectCardInfo>> proInfo(HttpParams httpParams) {
        // No key is added here; an empty HttpParams is passed through as empty.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).proInfo(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<String>> projectSupport(HttpParams httpParams) {
        // The response payload is a plain String inside BaseResponse, so callers get no entity
        // back from this call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).projectSupport(httpParams)
                .compose(new IoMainScheduler<>());
    }
}
