/*
 * Pairs two project-preview requests with their display callbacks. Each Model method takes
 * HttpParams and returns an RxJava Observable of BaseResponse. The View method of the same name
 * takes the payload type that response wraps.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.PreviewBaseInfo;
import com.velridor.tsyt.entity.PreviewSubPlan;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ProjectDetailInfoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void projectPreviewBaseInfo(PreviewBaseInfo previewBaseInfo);
        void projectPreviewSubPlan(PreviewSubPlan previewSubPlan);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<PreviewBaseInfo>> projectPreviewBaseInfo(HttpParams params);
        Observable<BaseResponse<PreviewSubPlan>> projectPreviewSubPlan(HttpParams params);
    }
}
