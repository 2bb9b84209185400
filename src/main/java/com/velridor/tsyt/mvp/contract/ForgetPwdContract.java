/*
 * Declares the one request a password-reset screen makes: sending a code. Unlike most callbacks
 * here, sendCodeSuccess receives the whole BaseResponse rather than only its SendCodeResponse
 * payload, so the View gets the wrapper too.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ForgetPwdContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void sendCodeSuccess(BaseResponse<SendCodeResponse> response);
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<SendCodeResponse>> sendCode(HttpParams params);
    }
}
