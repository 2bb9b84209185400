/*
 * Lists the user's collected news as a NewsCollect and cancels a collection, both from HttpParams.
 * The View gets the list or a failure callback, doFinal, and the String payload of a cancel. It
 * mirrors FilmCollectionContract with news in place of projects.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.NewsCollect;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FilmNewsContract {
    interface Model extends IModel {
        //我收藏的资讯列表
        Observable<BaseResponse<NewsCollect>> getNewsCollectList(HttpParams httpParams);
        //取消收藏
        Observable<BaseResponse<String>> cancelNewsCollect(HttpParams httpParams);
    }

    interface View extends IView {
        void getNewsCollectListSucess(NewsCollect newsCollect);

        void getNewsCollectListFailed();

        //请求完成
        void doFinal();
        //取消收藏成功
        void cancelNewsCollectSucess(String msg);
    }
}
