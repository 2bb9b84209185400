/*
 * Closes a notice by a string id, and the request's untyped BaseResponse is passed to the View
 * callback unchanged.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ActiveNoticeDialogContract {


    interface View extends IView {
        void closeNoticeSuccess(BaseResponse baseResponse);
    }

    interface Model extends IModel {
        Observable<BaseResponse> closeNotice(String id);
    }
}
