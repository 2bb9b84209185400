/*
 * Loads an invite list and toggles follow status. The Model takes HttpParams or a userId and
 * returns Observables of BaseResponse, which the View receives as InviteList or ChangeState.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.InviteList;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyInviteFriendContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void inviteFriendsSuccess(InviteList inviteList);

        /**
         * followStatus takes only the userId, so position must be carried by the caller to find
         * the row to update.
         */
        void followStatusSuccess(ChangeState changeState, String userId, int position);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<InviteList>> inviteFriends(HttpParams params);

        Observable<BaseResponse<ChangeState>> followStatus(String userId);
    }
}
