/*
 * Declares one request, finishDetail, which sends HttpParams and emits a
 * BaseResponse<LiveFinishDetail>. The View adds no callbacks to IView, so no method here receives
 * that payload.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.LiveFinishDetail;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 直播结束
 */
public interface LiveEndContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<LiveFinishDetail>> finishDetail(HttpParams finishDetail);
    }
}
