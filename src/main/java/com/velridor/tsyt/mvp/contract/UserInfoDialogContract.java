/*
 * Declares a user-card request built from HttpParams and a follow request keyed by a String id.
 * The view receives UserInfo and ChangeState through getUserInfo and followInfo.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UserInfoDialogContract {
  interface Model extends IModel {
    Observable<BaseResponse<UserInfo>> liveuserCard(HttpParams params);
    /**
     * Takes a plain id, whereas UserCenterContract's follow takes HttpParams.
     */
    Observable<BaseResponse<ChangeState>> follow(String id);
  }

  interface View extends IView {
    void getUserInfo(UserInfo info);
    void followInfo(ChangeState info);
  }
}
