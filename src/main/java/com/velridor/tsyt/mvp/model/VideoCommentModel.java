/*
 * Data layer for an article's comment screen: each method hands the caller's HttpParams unchanged
 * to one ApiService endpoint and returns that endpoint's Observable with IoMainScheduler composed
 * onto it. The endpoint comes from the repository manager that BaseModel holds. No method here
 * caches a result or keeps state between calls. Gson and Application arrive by field injection
 * after the constructor and are cleared in onDestroy; none of the request methods reads them.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.mvp.contract.VideoCommentContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VideoCommentModel extends BaseModel implements VideoCommentContract.Model {
    /**
     * Written after construction by VideoCommentModel_MembersInjector, so it is still null while
     * the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    /**
     * The repository manager goes to BaseModel, which keeps it as mRepositoryManager for every
     * request method below.
     */
    @Inject
    public VideoCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * BaseModel's teardown runs first, then both injected references are nulled; reading either
     * field afterwards yields null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * obtainRetrofitService is called on each request rather than stored in a field, so this class
     * holds no service reference of its own.
     */
    @Override
    public Observable<BaseResponse<ArticleDetail>> getNewsArticle(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).newsdetail(httpParams).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> likeArticle(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).newslike(httpParams).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> newsCollect(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).newscollect(httpParams).compose(new IoMainScheduler<>());
    }

    /**
     * The response type here is OssToken rather than an article or comment entity; the pipeline is
     * otherwise the same as the other calls.
     */
    @Override
    public Observable<BaseResponse<OssToken>> upLoadToken(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadToken(httpParams).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<AddComment>> addComment(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addNewsComment(httpParams).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<List<CommentList>>> getCommentList(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).commentList(httpParams).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> zanComment(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).zanNewsComment(httpParams).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<AddComment>> deleteComment(HttpParams httpParams) {
        // Deletion answers with the same AddComment response type that addComment uses.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).commentDelete(httpParams).compose(new IoMainScheduler<>());

    }
}
