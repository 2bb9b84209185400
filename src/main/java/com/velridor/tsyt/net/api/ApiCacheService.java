package com.velridor.tsyt.net.api;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.ProjectDetailInfo;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 数据缓存 Api
 */
public interface ApiCacheService {
    /**
     * 一级数据分类列表
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.DAYS)
    Observable<Reply<BaseResponse<List<ArticleListMultiple>>>> newsList(Observable<BaseResponse<List<ArticleListMultiple>>> articlesOb, DynamicKey dynamicKey, EvictProvider evictProvider);

    /**
     * 某个一级分类下的列表详情
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.HOURS)
    Observable<Reply<BaseResponse<ArticleDetail>>> newsDetail(Observable<BaseResponse<ArticleDetail>> articlesOb, DynamicKey id, EvictProvider evictProvider);

    /**
     * 项目详情
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<Reply<BaseResponse<ProjectDetailInfo>>> projectDetail(Observable<BaseResponse<ProjectDetailInfo>> articlesOb, DynamicKey id, EvictProvider evictProvider);
}
