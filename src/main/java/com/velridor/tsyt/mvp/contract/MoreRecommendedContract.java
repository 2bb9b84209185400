/*
 * Loads the recommended list in one request. getRecommendList in Model and getRecommendList in
 * View share a name. The Model one returns the Observable, and the View one receives its
 * List<RecommendListInfo>. requestFinal takes no data.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.RecommendListInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 文章详情 更多推荐
 */
public interface MoreRecommendedContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void requestFinal();

        void getRecommendList(List<RecommendListInfo> recommendList);
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<List<RecommendListInfo>>> getRecommendList(HttpParams firstPageParams);
    }
}
