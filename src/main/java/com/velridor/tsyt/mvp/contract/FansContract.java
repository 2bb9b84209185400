/*
 * Backs the fans and followed lists: the Model fetches follow-push messages and a fans list and
 * changes follow state, all from HttpParams. The View receives each payload, plus requestFinal and
 * showNetError, neither of which carries data.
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

/**
 * 粉丝列表、我的关注列表 契约接口类
 */
public interface FansContract {

    interface Model extends IModel {

        Observable<BaseResponse<List<FollowPushBean>>> getMsgFollowPushList(HttpParams httpParams);

        Observable<BaseResponse<List<MyFocusBean>>> getFansList(HttpParams httpParams);

        Observable<BaseResponse<ChangeState>>follow(HttpParams httpParams);
    }

    interface View extends IView {
        void getMsgFollowPushListSuccess(List<FollowPushBean> list);

        void showFansList(List<MyFocusBean> list);

        void follow(ChangeState changeState);

        void requestFinal();

        void showNetError();
    }
}
