/*
 * Pairs a request for the followed-items list and a follow toggle with the View callbacks that
 * show their results. getFocusList yields a List<MyFocusBean> for showFocusList, and follow yields
 * a ChangeState for View.follow. requestFinal and showNetError take no data.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.MyFocusBean;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FollowContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void requestFinal();

        void showFocusList(List<MyFocusBean> myFocusBeanList);

        void follow(ChangeState changeState);

        void showNetError();
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<List<MyFocusBean>>> getFocusList(HttpParams httpParams);

        Observable<BaseResponse<ChangeState>> follow(HttpParams httpParams);
    }
}
