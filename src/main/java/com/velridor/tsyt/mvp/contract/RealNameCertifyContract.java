/*
 * Fetches certification info and checks verified info, both through HttpParams. The fetch has
 * separate success and failure callbacks on the View, while the check reports only success.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CertifyInfoBean;
import com.velridor.tsyt.entity.CheckVerifiedInfoBean;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RealNameCertifyContract {
    interface View extends IView {
        void getCertifyInfoSucess(CertifyInfoBean bean);
        /**
         * Takes no argument, so the View learns only that the fetch failed, not why.
         */
        void getCertifyInfoFailed();
        void checkVerifiedInfoSucess(CheckVerifiedInfoBean checkVerifiedInfoBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CertifyInfoBean>> getCertifyInfo(HttpParams params);
        Observable<BaseResponse<CheckVerifiedInfoBean>> checkVerifiedInfo(HttpParams params);
    }

}
