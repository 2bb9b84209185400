/*
 * Declares a sponsor-info fetch that takes no parameters and an update built from HttpParams. The
 * update returns a bare BaseResponse with no typed payload.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SponsorDetailInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SponsorInfoContract {
  interface Model extends IModel {

    Observable<BaseResponse<SponsorDetailInfo>> sponsorInfo();

    Observable<BaseResponse> updateSponsorInfo(HttpParams params);
  }

  interface View extends IView {

    void sponsorInfo(SponsorDetailInfo info);

    /**
     * Receives a String message rather than a response object, unlike the sponsorInfo callback
     * above, which gets the parsed SponsorDetailInfo.
     */
    void updateSponsorInfo(String msg);
  }
}
