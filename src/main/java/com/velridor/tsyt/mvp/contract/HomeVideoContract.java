/*
 * Pages through news videos and handles liking and collecting them. getNewsVideo feeds
 * getNewsVideoSuccess. likeArticle and newsCollect both yield a ChangeState. It reaches
 * getLikeArticle or newsCollectSuccess together with an int position that the requests themselves
 * do not carry. requestEnd takes no data.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 推荐页New视频
 */
public interface HomeVideoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getNewsVideoSuccess(List<NewsVideo> newsVideoList);

        void getLikeArticle(ChangeState changeState, int position);

        void requestEnd();

        void newsCollectSuccess(ChangeState adapterNewsCompanyDetailList, int position);
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<List<NewsVideo>>> getNewsVideo(HttpParams firstPageParams);

        Observable<BaseResponse<ChangeState>> likeArticle(HttpParams likeArticleParams);
        //新闻收藏
        Observable<BaseResponse<ChangeState>> newsCollect(HttpParams paramsAPI);
    }
}
