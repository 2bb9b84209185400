/*
 * Identity verification contract. The View exposes its Activity and reports camera permission. The
 * Model fetches an upload token and submits personVerified, both from HttpParams.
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

public interface CertifyContract {
    //对于经纪人，既要有视图View的操作,也要有数据Model的操作
    interface View extends IView {

        Activity getActivityMaster();

        void getPicCameraPermissionSuccess();

        /**
         * Pairs the token with the file path it was fetched for.
         */
        void oosTokenSuccess(String filePath, OssToken mData);

        void personVerifiedSucess(VerifiedInfo verifiedInfo);
    }

    interface Model extends IModel {
        Observable<BaseResponse<OssToken>> getUploadToken(HttpParams build);

        Observable<BaseResponse<VerifiedInfo>> personVerified(HttpParams params);
    }
}
