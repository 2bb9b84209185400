/*
 * Makes two requests from HttpParams, one for an ActorDetail and one for a MagnumOpus list, and
 * the View receives each payload unwrapped from its BaseResponse.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ActorDetail;
import com.velridor.tsyt.entity.MagnumOpus;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ActorDetailsContract {

    //对于经纪人，既要有视图View的操作,也要有数据Model的操作
    interface View extends IView {

        void actorDetailSuccess(ActorDetail actorDetail);

        /**
         * Receives the list that awardsRecord returns, with no separate awards type.
         */
        void awardsRecordSuccess(List<MagnumOpus> msgList);
    }
    interface Model extends IModel {

        Observable<BaseResponse<ActorDetail>> actorDetail(HttpParams params);

        Observable<BaseResponse<List<MagnumOpus>>> awardsRecord(HttpParams params);
    }
}
