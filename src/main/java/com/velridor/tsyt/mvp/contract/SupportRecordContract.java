/*
 * Declares a support-record list request built from HttpParams and a follow-status request keyed
 * by a String id. The view gets each payload, plus a requestEnd callback that carries no data.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.SupportRecord;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SupportRecordContract {
  interface Model extends IModel {

    Observable<BaseResponse<List<SupportRecord>>> supportRecord(HttpParams params);

    /**
     * Takes a plain id instead of HttpParams, unlike supportRecord above.
     */
    Observable<BaseResponse<ChangeState>> followStatus(String id);
  }

  interface View extends IView {

    void supportRecord(List<SupportRecord> info);

    void followStatusSuccess(ChangeState info);

    void requestEnd();
  }
}
