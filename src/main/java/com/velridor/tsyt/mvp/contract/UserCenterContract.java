/*
 * Declares a request for another user's UserInfo and a follow request, both built from HttpParams.
 * The view gets the UserInfo and ChangeState payloads through matching callbacks.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UserCenterContract {
  interface Model extends IModel {

    Observable<BaseResponse<UserInfo>> getOtherPersonInfo(HttpParams params);

    Observable<BaseResponse<ChangeState>> follow(HttpParams params);
  }

  interface View extends IView {

    void getOtherPersonInfoSuccess(UserInfo info);

    void followSuccess(ChangeState info);
  }
}
