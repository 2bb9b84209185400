/*
 * Supplies the data for an article detail screen as RxJava Observables. Each method forwards its
 * HttpParams to one ApiService call from the repository manager and composes IoMainScheduler, with
 * no caching, retries or response reshaping. Actions that change state (following, liking,
 * collecting, liking or deleting comments) return a response the presenter reads for the new
 * state. The injected Gson and Application are set after construction and released in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.mvp.contract.ArticleDetailContract;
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
public class ArticleDetailModel extends BaseModel implements ArticleDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArticleDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references once the screen's lifecycle ends; nothing here reads them
     * after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Loads the article detail straight from the network on every call, unlike
     * ArticleDetail2Model, which first tries an RxCache entry for the same kind of data.
     */
    @Override
    public Observable<BaseResponse<ArticleDetail>> getNewsArticle(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .newsdetail(params)
                .compose(new IoMainScheduler<>());
    }

    /**
     * The HttpParams decide which article's comments and which page are requested; this method
     * adds nothing of its own.
     */
    @Override
    public Observable<BaseResponse<List<CommentList>>> getCommentList(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .commentList(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> follow(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .follow(params).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> zanComment(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .zanNewsComment(params).compose(new IoMainScheduler<>());
    }

    /**
     * Deletion reports back through the AddComment type, the same response type used by
     * addComment.
     */
    @Override
    public Observable<BaseResponse<AddComment>> deleteComment(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .commentDelete(params).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> newsCollect(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .newscollect(params).compose(new IoMainScheduler<>());
    }

    /**
     * Asks the server for an upload token, which the caller needs before it can send files with a
     * comment.
     */
    @Override
    public Observable<BaseResponse<OssToken>> upLoadToken(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUploadToken(params).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<AddComment>> addComment(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .addNewsComment(params).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> likeArticle(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .newslike(params)
                .compose(new IoMainScheduler<>());
    }
}
