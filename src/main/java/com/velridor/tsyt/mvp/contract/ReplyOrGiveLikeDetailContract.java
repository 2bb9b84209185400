/*
 * Fetches a list of LikeData through HttpParams. The View has success and failure callbacks plus a
 * doFinal hook that takes no data.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.LikeData;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ReplyOrGiveLikeDetailContract {
    interface View extends IView {

        void getListSuccess(List<LikeData> data);
        void getListFailed();
        void doFinal();
    }

    interface Model extends IModel{
        Observable<BaseResponse<List<LikeData>>> getList(HttpParams params);
    }
}
