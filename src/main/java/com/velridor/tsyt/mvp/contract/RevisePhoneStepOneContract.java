/*
 * sendCode yields SendCodeResponse, which is passed unwrapped to the View. checkCode returns a raw
 * BaseResponse that the View takes whole.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RevisePhoneStepOneContract {
    interface View extends IView {

        void sendCodeSuccess(SendCodeResponse sendCodeResponse);

        void checkCodeSuccess(BaseResponse baseResponse);

    }

    interface Model extends IModel {
        Observable<BaseResponse<SendCodeResponse>> sendCode(HttpParams params);
        Observable<BaseResponse> checkCode(HttpParams params);
    }
}
