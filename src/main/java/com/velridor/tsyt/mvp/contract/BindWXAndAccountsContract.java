/*
 * Binds a platform account and runs a checkwx lookup, both from HttpParams; here the Model is
 * declared before the View.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.CheckwxInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BindWXAndAccountsContract {
    interface Model extends IModel {
        Observable<BaseResponse<BindThirdPlatform>> bindPlatForm(HttpParams params);
        Observable<BaseResponse<CheckwxInfo>> checkwx(HttpParams params);
    }

    interface View extends IView {
        /**
         * Receives the full BaseResponse, while checkwxSuccess receives only its CheckwxInfo
         * payload.
         */
        void bindPlatFormSuccess(BaseResponse<BindThirdPlatform> result);
        void checkwxSuccess(CheckwxInfo result);
    }
}
