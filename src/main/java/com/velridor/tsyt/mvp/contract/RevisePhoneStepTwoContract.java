/*
 * Declares the model and view halves of a phone-change step. The model exposes changePhone,
 * sendCode and checkCode as RxJava observables built from HttpParams, and each has a matching
 * success callback on the view.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BindNewPhone;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RevisePhoneStepTwoContract {
  interface Model extends IModel {

    Observable<BaseResponse<BindNewPhone>> changePhone(HttpParams params);

    Observable<BaseResponse<SendCodeResponse>> sendCode(HttpParams params);

    Observable<BaseResponse> checkCode(HttpParams params);
  }

  interface View extends IView {

    /**
     * Gets the whole BaseResponse wrapper, and so does checkCodeSuccess, while sendCodeSuccess
     * gets only the SendCodeResponse payload.
     */
    void changePhoneSuccess(BaseResponse<BindNewPhone> info);

    void sendCodeSuccess(SendCodeResponse info);

    void checkCodeSuccess(BaseResponse info);
  }
}
