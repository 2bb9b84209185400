/*
 * Two scan lookups go through HttpParams: getScanInfo yields QrcodeLogin and getScanInfoNew yields
 * ScanInfo. Each result is passed unwrapped to its own View success callback.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.QrcodeLogin;
import com.velridor.tsyt.entity.ScanInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 扫描二维码
 */
public interface QrCodeContract {
    interface View extends IView {

        void getScanInfoSuccess(QrcodeLogin code);

        void getScanInfoNewSuccess(ScanInfo code);
    }

    interface Model extends IModel{
        Observable<BaseResponse<QrcodeLogin>> getScanInfo(HttpParams params);

        /**
         * Runs alongside getScanInfo with a different result type, so the View must implement both
         * callbacks.
         */
        Observable<BaseResponse<ScanInfo>> getScanInfoNew(HttpParams params);
    }
}
