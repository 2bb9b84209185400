/*
 * Feeds a video list with like and collect actions. The Model returns Observables of BaseResponse
 * carrying a NewsVideo list or a ChangeState, and the View receives these plus an end-of-request
 * signal.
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

public interface PlayerListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getNewsVideoSuccess(List<NewsVideo> newsVideos);

        /**
         * The like and collect requests carry only HttpParams, so position must come from the
         * caller to locate the row.
         */
        void getLikeArticle(ChangeState changeState, int position);

        void newsCollectSuccess(ChangeState changeState, int position);

        void requestEnd();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<List<NewsVideo>>> getNewsVideo(HttpParams params);

        Observable<BaseResponse<ChangeState>> likeArticle(HttpParams params);

        Observable<BaseResponse<ChangeState>> newsCollect(HttpParams params);
    }
}
