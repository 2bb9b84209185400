/*
 * Serves a follow screen. The Model returns Observables of BaseResponse for the focus list, the
 * fans list, a follow toggle and follow push messages, and the View gets each unwrapped payload
 * plus a network-error signal and a request-finished signal.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.FollowPushBean;
import com.velridor.tsyt.entity.MyFocusBean;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyFousContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Both lists use MyFocusBean elements, the same element type that getFocusList and
         * getFansList yield.
         */
        void showFansList(List<MyFocusBean> fansList);

        void showFocusList(List<MyFocusBean> fansList);

        void showNetError();

        void follow(ChangeState changeState);

        void requestFinal();

        void getMsgFollowPushListSuccess(List<FollowPushBean> list);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<MyFocusBean>>> getFocusList(HttpParams params);

        Observable<BaseResponse<List<MyFocusBean>>> getFansList(HttpParams params);

        Observable<BaseResponse<ChangeState>> follow(HttpParams params);

        Observable<BaseResponse<List<FollowPushBean>>> getMsgFollowPushList(HttpParams params);
    }
}
