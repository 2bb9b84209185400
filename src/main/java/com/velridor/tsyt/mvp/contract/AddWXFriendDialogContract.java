/*
 * Makes two requests from HttpParams, and their AddWechatInfo and WechatInfo payloads are handed
 * unwrapped to the matching View callbacks.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddWechatInfo;
import com.velridor.tsyt.entity.WechatInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddWXFriendDialogContract {

    interface View extends IView {

        void addWechatSuccess(AddWechatInfo addWechatSuccess);

        void getWechatNumuccess(WechatInfo wechatInfo);
    }

    interface Model extends IModel {

        /**
         * This Model method makes the request, and the View method with the same name receives its
         * AddWechatInfo result.
         */
        Observable<BaseResponse<AddWechatInfo>> addWechatSuccess(HttpParams params);

        Observable<BaseResponse<WechatInfo>> getWechatNum(HttpParams params);
    }
}
