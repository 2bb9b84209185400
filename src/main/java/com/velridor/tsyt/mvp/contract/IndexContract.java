/*
 * Feeds the index screen from four Model requests: a banner, recent articles, recommended news and
 * notices. The recent and recommended requests both yield List<ArticleListMultiple>, and each
 * lands in its own callback, getRecentlyList or getRecommendNews. homeBanner takes no arguments,
 * and noticeActive takes a String type, like the HomeContract request of the same name.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.HomeBanner;
import com.velridor.tsyt.entity.NoticeActive;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface IndexContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void requestFinal();

        void getRecentlyList(List<ArticleListMultiple> articleListMultiples);

        void getRecommendNews(List<ArticleListMultiple> articleListMultiples);

        void getHomeBanner(HomeBanner homeBanner);

        void noticeActiveSuccess(ArrayList<NoticeActive> noticeActives);
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<HomeBanner>> homeBanner();

        Observable<BaseResponse<List<ArticleListMultiple>>> recentlyArticleList(HttpParams paramsAPI);

        Observable<BaseResponse<List<ArticleListMultiple>>> recommendNews(HttpParams paramsAPI);

        Observable<BaseResponse<ArrayList<NoticeActive>>> noticeActive(String type);
    }
}
