/*
 * Declares a list screen's contract: the model fetches NewsVideo items and sends like and collect
 * requests, each as an Observable of a BaseResponse. The view receives the results, and like and
 * collect results are tagged with the adapter position they came from.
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

public interface VideoListContract {

    interface Model extends IModel {

        Observable<BaseResponse<List<NewsVideo>>> getNewsVideo(HttpParams httpParams);

        Observable<BaseResponse<ChangeState>> likeArticle(HttpParams params);


        Observable<BaseResponse<ChangeState>> newsCollect(HttpParams httpParams);
    }

    interface View extends IView {

        void getNewsVideoSuccess(List<NewsVideo> data);

        void getLikeArticle(ChangeState object, int adapterPosition);


        void requestEnd();

        void newsCollectSuccess(ChangeState changeState, int adapterPosition);
    }
}
