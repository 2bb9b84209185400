/*
 * Requests a code from HttpParams and hands the unwrapped SendCodeResponse to the View's only
 * callback.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BindPhoneContract {
    //对于经纪人，既要有视图View的操作,也要有数据Model的操作
    interface View extends IView {
        void sendCodeSuccess(SendCodeResponse sendCodeResponse);
    }

    interface Model extends IModel {
        /**
         * Its payload is what sendCodeSuccess receives.
         */
        Observable<BaseResponse<SendCodeResponse>> sendCode(HttpParams params);
    }
}
