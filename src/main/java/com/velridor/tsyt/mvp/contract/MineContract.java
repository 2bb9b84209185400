/*
 * Backs the user's profile page: user info, project info and avatar upload. The avatar upload uses
 * getUploadToken for an OssToken and saveAvatar, which yields a BaseResponse<String>. The View's
 * oosTokenSuccess and saveAvatarSucess both receive the local picPath. Permission callbacks and
 * getActivityMaster give access to the host screen.
 */
package com.velridor.tsyt.mvp.contract;

import android.app.Activity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectBean;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MineContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void requestFinal();

        void getPermissionSuccess();

        void getPicCameraPermissionSuccess();

        void oosTokenSuccess(String picPath, OssToken ossToken);

        /**
         * Receives picPath, not the String payload that saveAvatar returns.
         */
        void saveAvatarSucess(String picPath);

        Activity getActivityMaster();

        void showPersonInfo(UserInfo userInfo);

        void showProjectInfo(ProjectBean projectBean);
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<ProjectBean>> getProjectInfo(HttpParams getProjectInfoParams);

        Observable<BaseResponse<UserInfo>> getUserInfo(HttpParams getInfoParams);

        Observable<BaseResponse<OssToken>> getUploadToken(HttpParams getTokenParams);

        Observable<BaseResponse<String>> saveAvatar(HttpParams saveAvatarParams);

    }
}
