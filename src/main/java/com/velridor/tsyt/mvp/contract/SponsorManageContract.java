/*
 * Declares a request built from HttpParams that yields SponsorUser. The view gets that payload
 * through sponsorUserSuccess and has a separate requestEnd callback that takes no arguments.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SponsorUser;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SponsorManageContract {
  interface Model extends IModel {

    Observable<BaseResponse<SponsorUser>> sponsorUser(HttpParams params);
  }

  interface View extends IView {

    void sponsorUserSuccess(SponsorUser info);

    void requestEnd();
  }
}
