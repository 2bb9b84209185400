/*
 * Supplies the data for an article detail screen as RxJava Observables built on the repository
 * manager's Retrofit ApiService. Most methods pass their HttpParams straight to one ApiService
 * call and compose the shared IoMainScheduler transformer. getNewsArticle is the exception: it
 * routes the detail request through an RxCache provider keyed by the news id, rebuilds the payload
 * as an ArticleDetail, and flags whether the reply came from the network. getRefreshArticle calls
 * a separate endpoint with no cache. The injected Gson and Application are set after construction
 * and cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.mvp.contract.ArticleDetail2Contract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiCacheService;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssToken;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ArticleDetail2Model extends BaseModel implements ArticleDetail2Contract.Model {
    /**
     * Set by field injection after the constructor runs, so it is null inside the constructor and
     * again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArticleDetail2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected references so the model no longer holds the Application or Gson once the
     * owning screen is torn down; no method here reads them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the detail for newsId, served from the RxCache entry for that id when one is
     * available, otherwise from the network. No IoMainScheduler is composed here, unlike every
     * other method in this class.
     */
    @Override
    public Observable<BaseResponse<ArticleDetail>> getNewsArticle(String newsId) {
        // The cache entry is keyed per article, so details for ids "12" and "34" are stored
        // separately.
        DynamicKey dynamicKey = new DynamicKey(newsId);
        // false means an existing cached entry is kept rather than evicted before the lookup.
        final EvictDynamicKey evictDynamicKey = new EvictDynamicKey(false);
        HttpParams params = new HttpParams();
        params.put("news_id", newsId);
        // just() emits the unsubscribed Retrofit Observable itself as an item, and flatMap hands
        // it to the cache provider, which subscribes to it only when it needs network data.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .newsdetailFast(params))
                .flatMap(oo -> mRepositoryManager.obtainCacheService(ApiCacheService.class)
                        .newsDetail(oo, dynamicKey, evictDynamicKey)
                        .map(new Function<Reply<BaseResponse<ArticleDetail>>, BaseResponse<ArticleDetail>>() {
                            @Override
                            public BaseResponse<ArticleDetail> apply(Reply<BaseResponse<ArticleDetail>> baseResponseReply) throws Exception {
                                BaseResponse<ArticleDetail> articleDetail = baseResponseReply.getData();
                                Source source = baseResponseReply.getSource();
                                // Round-trips the payload through JSON so that data is a concrete
                                // ArticleDetail instance, whatever object type the cache layer
                                // returned, and then puts it back into the response.
                                ArticleDetail data = GsonUtils.fromJson(GsonUtils.toJson(articleDetail.getData()), ArticleDetail.class);
                                articleDetail.setData(data);
                                // Net is true only for a CLOUD source, meaning a fresh network
                                // fetch, and false when RxCache answered from MEMORY or DISK.
                                data.setNet(TextUtils.equals("CLOUD", source.name()));
                                // Wrapping in a new Reply and calling getData yields the same
                                // articleDetail object that was updated above.
                                return new Reply<BaseResponse<ArticleDetail>>(articleDetail, source, false).getData();
                            }
                        }));
    }

    @Override
    public Observable<BaseResponse<List<CommentList>>> getCommentList(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .commentList(params)
                .compose(new IoMainScheduler<>());
    }


    @Override
    public Observable<BaseResponse<ChangeState>> likeArticle(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .newslike(params)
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


    /**
     * Fetches the detail from the async endpoint directly, bypassing the RxCache entry that
     * getNewsArticle uses, so that cached entry is left unchanged by this call.
     */
    @Override
    public Observable<BaseResponse<ArticleDetail>> getRefreshArticle(String newsIs) {
        HttpParams params = new HttpParams();
        params.put("news_id", newsIs);
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .newsdetailAsync(params).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<List<ArticleListMultiple>>> articleRecommend(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .newsRecommend(params).compose(new IoMainScheduler<>());
    }
}
