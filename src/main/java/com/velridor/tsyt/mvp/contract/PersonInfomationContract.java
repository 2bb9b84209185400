/*
 * Supports editing a personal profile. The Model loads a region tree, base info and user info,
 * edits info, saves an avatar and fetches an upload token, each as an Observable of BaseResponse.
 * The View receives the payloads and failure signals for base info and the region tree, and it
 * exposes an Activity.
 */
package com.velridor.tsyt.mvp.contract;

import android.app.Activity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BaseUserInfo;
import com.velridor.tsyt.entity.EditPersonInfoBean;
import com.velridor.tsyt.entity.UserChooseArea;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：个人信息界面</p>
 */
public interface PersonInfomationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void requestFinal();

        void showPersonInfo(UserInfo userInfo);

        void getRegionTreeSucess(List<UserChooseArea> userChooseAreaList);

        void getBaseInfoSucess(BaseUserInfo baseUserInfo);

        void getBaseInfoFailed();

        void getRegionTreeFailed();

        /**
         * msg travels beside the EditPersonInfoBean payload as its own argument.
         */
        void editInfoSucess(String msg, EditPersonInfoBean editPersonInfoBean);

        void saveAvatarSucess(String cover);

        Activity getActivityMaster();

        void getPicCameraPermissionSuccess();

       /**
        * getUploadToken takes only HttpParams, so type must be supplied by the caller to tell
        * which upload the token serves.
        */
       void oosTokenSuccess(String type, OssToken ossToken);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<List<UserChooseArea>>> getRegionTree();

        Observable<BaseResponse<EditPersonInfoBean>> editInfo(HttpParams params);

        Observable<BaseResponse<BaseUserInfo>> getBaseInfo(HttpParams params);

        Observable<BaseResponse<String>> saveAvatar(HttpParams params);

        Observable<BaseResponse<UserInfo>> getUserInfo(HttpParams params);

        Observable<BaseResponse<OssToken>> getUploadToken(HttpParams params);

    }
}
