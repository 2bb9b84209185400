/*
 * Loads an ArticleListMultiple list from HttpParams. The View shows the unwrapped list and has a
 * separate requestFinal callback that carries no data.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ArticleContract {
    //对于经纪人，既要有视图View的操作,也要有数据Model的操作
    interface View extends IView {

        void requestFinal();

        /**
         * Receives the list from getNewList without its BaseResponse wrapper.
         */
        void showNewList(List<ArticleListMultiple> articleListMultiples);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<ArticleListMultiple>>> getNewList(HttpParams params);
    }
}
