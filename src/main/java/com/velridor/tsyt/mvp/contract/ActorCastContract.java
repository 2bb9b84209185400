/*
 * Fetches a list of ActorCast from a single String argument and hands the unwrapped list to the
 * View.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ActorCast;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ActorCastContract {

    //对于经纪人，既要有视图View的操作,也要有数据Model的操作
    interface View extends IView {

        //如果没有其他要操作的方法，那么这里写都满足要求了
        void actorCastSuccess(List<ActorCast> actorCast);
    }

    interface Model extends IModel {

        /**
         * The argument is sent as a plain String, not as HttpParams.
         */
        Observable<BaseResponse<List<ActorCast>>> actorCast(String change);
    }
}
