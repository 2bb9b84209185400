/*
 * Declares two requests, setPwd and resetPwd, which share the HttpParams input and the
 * BaseResponse of RetPwd output. Both view callbacks take the whole BaseResponse wrapper rather
 * than the RetPwd payload alone.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.RetPwd;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SetNewPwdContract {
  interface Model extends IModel {

    Observable<BaseResponse<RetPwd>> setPwd(HttpParams params);

    Observable<BaseResponse<RetPwd>> resetPwd(HttpParams params);
  }

  interface View extends IView {

    void setPwdSuccess(BaseResponse<RetPwd> info);

    void resetPwdSuccess(BaseResponse<RetPwd> info);
  }
}
