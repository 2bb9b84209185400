/*
 * Lists the user's collected projects as a MovieCollect and cancels a collection, both from
 * HttpParams. The View gets the list or a failure callback, doFinal, and the String payload
 * returned by a cancel.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MovieCollect;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FilmCollectionContract {
    interface Model extends IModel {
        //收藏的项目列表
        Observable<BaseResponse<MovieCollect>> getProjectCollectList(HttpParams httpParams);
        //取消项目收藏
        Observable<BaseResponse<String>> cancelProjectCollect(HttpParams httpParams);

    }

    interface View extends IView {

        void getProjectCollectListSucess(MovieCollect movieCollect);

        void getProjectCollectListFailed();

        void doFinal();

        void cancelProjectCollectSucess(String msg);
    }
}
