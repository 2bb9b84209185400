/*
 * Backs a custom camera used for card recognition: the Model identifies a card from HttpParams and
 * fetches an upload token. The View gets the BankInfo result or a failure callback, the token with
 * its file path, and a camera permission callback.
 */
package com.velridor.tsyt.mvp.contract;

import android.app.Activity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BankInfo;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CustomCameraContract {
    interface Model extends IModel {
        //卡识别
        Observable<BaseResponse<BankInfo>> cardIdentify(HttpParams httpParams);

        //获取上传图片的key
        Observable<BaseResponse<OssToken>> getUploadToken(HttpParams httpParams);

    }

    interface View extends IView {

        Activity getActivity();

        void cardIdentifySuccess(BankInfo bankInfo);

        void cardIdentifyFailed();

        void oosTokenSuccess(String absolutePath, OssToken bean);

        void getPicCameraPermissionSuccess();
    }
}
