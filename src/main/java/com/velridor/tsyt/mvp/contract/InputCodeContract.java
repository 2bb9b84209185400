/*
 * Handles entering a verification code for login, code checks, phone binding and third-party
 * registration. Each of the five Model requests returns an Observable of BaseResponse. quickLogin
 * and thirdLoginRegister carry UserInfo, and sendCode carries SendCodeResponse. checkCode and
 * bindPhone use the raw BaseResponse with no payload type.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface InputCodeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void sendCodeSuccess(BaseResponse<SendCodeResponse> response);

        /**
         * This callback takes no argument, even though quickLogin yields a BaseResponse<UserInfo>,
         * so the user info does not reach the View through it.
         */
        void loginSuccess();

        void checkCodeSuccess(BaseResponse baseResponse);

        void bindPhoneSuccess(BaseResponse baseResponse);

        void thirdLoginRegisterSuccess(BaseResponse<UserInfo> userInfoBaseResponse);
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<SendCodeResponse>> sendCode(HttpParams sendCodeParams);

        Observable<BaseResponse<UserInfo>> quickLogin(HttpParams quickLoginParams);

        Observable<BaseResponse> checkCode(HttpParams otherLoginContrast);

        Observable<BaseResponse> bindPhone(HttpParams otherLoginContrast);

        Observable<BaseResponse<UserInfo>> thirdLoginRegister(HttpParams otherLoginContrast);
    }
}
