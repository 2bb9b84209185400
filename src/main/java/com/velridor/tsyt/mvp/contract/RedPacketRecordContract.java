/*
 * Loads the red-packet list through HttpParams. The View gets the list on success and a separate
 * data-free requestFinal hook.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.RedpackListInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RedPacketRecordContract {
    interface View extends IView {

        void getRedpackListSuccess(RedpackListInfo redpackListInfo);

        void requestFinal();
    }

    interface Model extends IModel {

        Observable<BaseResponse<RedpackListInfo>> myRedpackList(HttpParams httpParams);
    }
}
