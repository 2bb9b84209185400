/*
 * Declares two requests built from HttpParams. getShareParams yields ShareContent and
 * upLoadShareResult yields ChangeState. The matching view callbacks receive only the payload from
 * each BaseResponse, not the wrapper.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.ShareContent;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ShareDialogContract {
  interface Model extends IModel {

    Observable<BaseResponse<ShareContent>> getShareParams(HttpParams params);

    Observable<BaseResponse<ChangeState>> upLoadShareResult(HttpParams params);
  }

  interface View extends IView {

    void getShareParamsSuccess(ShareContent info);

    void upLoadShareResultSuccess(ChangeState info);
  }
}
