/*
 * Fetches exchange records as a list from HttpParams; the View gets the list and a requestFinal
 * callback that carries no data.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ExchangeRecordInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ExchangeRecordContract {
    interface Model extends IModel {

        Observable<BaseResponse<List<ExchangeRecordInfo>>> exchangeRecord(HttpParams httpParams);

    }

    interface View extends IView {

        void exchangeRecordSuccess(List<ExchangeRecordInfo> defaultAddressInfo);

        void requestFinal();
    }
}
