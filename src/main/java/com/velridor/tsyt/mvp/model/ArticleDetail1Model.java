/*
 * Activity-scoped model that turns each article-screen action into one ApiService call. Every
 * method obtains the Retrofit service from the repository manager, forwards the caller's
 * HttpParams unchanged, and applies the IoMainScheduler transformer. None of these methods adds a
 * retry, so a single failure goes straight to the subscriber. Gson and Application are
 * field-injected and cleared on destroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.mvp.contract.ArticleDetail1Contract;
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
public class ArticleDetail1Model extends BaseModel implements ArticleDetail1Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public ArticleDetail1Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first. None of the request methods below reads mGson or mApplication,
     * so they do not depend on these fields being set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 获取文章
     */
    @Override
    public Observable<BaseResponse<ArticleDetail>> getNewsArticle(HttpParams params) {
        // The service is fetched again on every call rather than kept in a field. The params
        // object goes to newsdetail exactly as the caller built it.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .newsdetail(params)
                .compose(new IoMainScheduler<>())
                ;
    }

    /**
     * 评论列表
     */
    @Override
    public Observable<BaseResponse<List<CommentList>>> getCommentList(HttpParams params) {
        // The whole result arrives as a single list inside the response, and params is forwarded
        // without changes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .commentList(params)
                .compose(new IoMainScheduler<>())
                ;
    }

    /**
     * 关注
     */
    @Override
    public Observable<BaseResponse<ChangeState>> follow(HttpParams params) {
        // The response carries a ChangeState, the same wrapper type returned by the like and
        // collect calls, so callers can handle these results the same way.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .follow(params)
                .compose(new IoMainScheduler<>())
                ;
    }

    /**
     * 评论点赞
     */
    @Override
    public Observable<BaseResponse<ChangeState>> zanComment(HttpParams params) {
        // Uses the zanNewsComment endpoint, and params must identify the comment in whatever form
        // that endpoint expects.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .zanNewsComment(params)
                .compose(new IoMainScheduler<>())
                ;
    }

    /**
     * 删除评论
     */
    @Override
    public Observable<BaseResponse<AddComment>> deleteComment(HttpParams params) {
        // The response is typed as AddComment even though this call deletes a comment, so callers
        // read the result with the same class they use for addComment.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .commentDelete(params)
                .compose(new IoMainScheduler<>())
                ;
    }

    /**
     * 文章收藏
     */
    @Override
    public Observable<BaseResponse<ChangeState>> newsCollect(HttpParams params) {
        // Passes params through to newscollect and returns a ChangeState, matching follow and
        // likeArticle.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .newscollect(params)
                .compose(new IoMainScheduler<>())
                ;
    }

    /**
     * 获取 oss 上传凭证
     */
    @Override
    public Observable<BaseResponse<OssToken>> upLoadToken(HttpParams params) {
        // Returns an OssToken wrapped in a BaseResponse. The trailing blank line has no effect on
        // the returned chain.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUploadToken(params)
                .compose(new IoMainScheduler<>())
                ;

    }

    /**
     * 添加文章评论
     */
    @Override
    public Observable<BaseResponse<AddComment>> addComment(HttpParams params) {
        // Forwards params to addNewsComment. deleteComment's result uses the same AddComment type.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .addNewsComment(params)
                .compose(new IoMainScheduler<>())
                ;
    }

    /**
     * 文章点赞
     */
    @Override
    public Observable<BaseResponse<ChangeState>> likeArticle(HttpParams params) {
        // Calls newslike with the caller's params and returns the same ChangeState wrapper that
        // follow and newsCollect use.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .newslike(params)
                .compose(new IoMainScheduler<>())
                ;
    }

    /**
     * 推荐文章列表
     */
    @Override
    public Observable<BaseResponse<List<ArticleListMultiple>>> articleRecommend(HttpParams params) {
        // Returns a list of ArticleListMultiple items. As with every method here, a failed request
        // is not retried.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .newsRecommend(params)
                .compose(new IoMainScheduler<>())
                ;
    }

}
