/*
 * Password login and third-party login both return a BaseResponse of UserInfo. The password
 * callback takes no data, while the third-party callback takes the whole response rather than the
 * unwrapped UserInfo.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PwdLoginContract {
    interface View extends IView {
        void loginSuccess();

        void loginByThirdSuccess(BaseResponse<UserInfo> response);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserInfo>> pwdLogin(HttpParams params);

        Observable<BaseResponse<UserInfo>> loginByThird(HttpParams params);
    }
}
