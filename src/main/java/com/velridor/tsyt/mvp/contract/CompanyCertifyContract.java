/*
 * Describes company certification: the Model has three calls taking HttpParams, for paying the
 * deposit, submitting certification and fetching an OSS upload token, each returning an Observable
 * of BaseResponse. The View gets the unwrapped results and exposes its Activity.
 */
package com.velridor.tsyt.mvp.contract;

import android.app.Activity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.VerifiedInfo;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 公司认证页面
 */
public interface CompanyCertifyContract {

    interface Model extends IModel {
        //公司认证支付保证金
        Observable<BaseResponse<VerifiedInfo>> companyCertifyMoney(HttpParams httpParams);

        //公司认证
        Observable<BaseResponse<VerifiedInfo>> companyCertify(HttpParams httpParams);

        //获取上传图片的key
        Observable<BaseResponse<OssToken>> getUploadToken(HttpParams httpParams);
    }

    interface View extends IView {

        Activity getActivityMaster();

        void companyCertifyMoneySucess(VerifiedInfo str);

        void companyCertifySucess(VerifiedInfo str);

        /**
         * Takes the local file path with the token, so the View can tell which file the token was
         * requested for.
         */
        void oosTokenSuccess(String absolutePath, OssToken bean);

        void getCaptureAndPicPermissionSucess();
    }
}
