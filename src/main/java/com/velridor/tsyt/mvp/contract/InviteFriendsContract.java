/*
 * Runs the invite-friends screen: loading invite data, fetching share content and reporting a
 * share result. inviteIndex takes no arguments, while getShareParams and upLoadShareResult take
 * HttpParams. The View also hands out its AppCompatActivity and has a callback for granted
 * permission.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.InviteIndex;
import com.velridor.tsyt.entity.ShareContent;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 邀请好友
 */
public interface InviteFriendsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        AppCompatActivity getActivity();

        void inviteIndex(InviteIndex inviteIndex);

        void requestPermissionSuccess();

        /**
         * platformName arrives alongside the ShareContent, because getShareParams itself returns
         * only the content.
         */
        void getShareParamsSuccess(ShareContent shareContent, String platformName);

        void upLoadShareResultSuccess(ChangeState changeState);
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<InviteIndex>> inviteIndex();

        Observable<BaseResponse<ShareContent>> getShareParams(HttpParams getShareParams);

        Observable<BaseResponse<ChangeState>> upLoadShareResult(HttpParams upLoadShareResultParams);
    }
}
