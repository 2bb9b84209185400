/*
 * Edits a user's nickname and profile and fetches user name info, each from HttpParams. The View
 * gets the nickname string, a message with the EditPersonInfoBean, the EditUserName payload, or a
 * failure callback that exists only for the user name call.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.EditPersonInfoBean;
import com.velridor.tsyt.entity.EditUserName;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 类描述：编辑个人信息
 *
 */
public interface EditPersonInfoContract {

    interface Model extends IModel {

        //编辑用户昵称
        Observable<BaseResponse<String>> editNickName(HttpParams params);


        //编辑个人资料
        Observable<BaseResponse<EditPersonInfoBean>> editInfo(HttpParams params);

        //获取小湾Id信息
        Observable<BaseResponse<EditUserName>> editUserName(HttpParams params);
    }

    interface View extends IView {
        void editNickNameSucess(String nickname);

        void editInfoSucess(String msg, EditPersonInfoBean editPersonInfoBean);

        void editUserNameSucess(EditUserName editUserName);

        void editUserNameFailed();
    }
}
