/*
 * confirmScanCode sends HttpParams and returns a BaseResponse wrapping QrcodeLogin, the same type
 * that getScanInfo in QrCodeContract returns. The View takes it on success.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.QrcodeLogin;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 扫描二维码
 */
public interface QrcodeLoginContract {
    interface View extends IView {

        void confirmScanCodeSuccess(QrcodeLogin info);
    }

    interface Model extends IModel{
        Observable<BaseResponse<QrcodeLogin>> confirmScanCode(HttpParams params);
    }
}
