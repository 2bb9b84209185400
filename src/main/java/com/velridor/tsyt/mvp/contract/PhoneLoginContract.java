/*
 * Sends a code and logs in through a third party. Both Model calls take HttpParams and return
 * Observables of BaseResponse.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PhoneLoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * This callback and the next take the whole BaseResponse, not just the payload, so
         * envelope fields stay readable.
         */
        void sendCodeSuccess(BaseResponse<SendCodeResponse> response);

        void loginByThirdSuccess(BaseResponse<UserInfo> userInfo);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<SendCodeResponse>> sendCode(HttpParams params);

        Observable<BaseResponse<UserInfo>> loginByThird(HttpParams params);
    }
}
