/*
 * Backs the main screen: share-install parameters, a common boost call and a version check.
 * getShareInstallParams and updateVersion carry payloads that match getShareInstallSuccess and the
 * View's updateVersion. getCommonBoost returns a raw BaseResponse, and commonBoostSuccess takes
 * nothing.
 */
package com.velridor.tsyt.mvp.contract;

import android.app.Activity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AppUpdate;
import com.velridor.tsyt.entity.ShareInstallInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void getShareInstallSuccess(ShareInstallInfo shareInstallInfo);

        void commonBoostSuccess();

        void updateVersion(AppUpdate appUpdate);
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {

        Observable<BaseResponse<ShareInstallInfo>> getShareInstallParams(HttpParams getShareInstallParams);

        Observable<BaseResponse> getCommonBoost(HttpParams getCommonBoost);

        Observable<BaseResponse<AppUpdate>> updateVersion();

    }
}
