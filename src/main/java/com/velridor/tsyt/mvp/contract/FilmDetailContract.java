/*
 * Drives a project detail screen with eight Model calls, each returning an Observable of
 * BaseResponse: three keyed by a single id string, for base info, collection and follow state, and
 * five taking HttpParams, for support, comment, shop info, purchase check and upload token. The
 * View receives these results, exposes its Activity, and also has callbacks with no matching Model
 * call, for a missing project and for recording permission.
 */
package com.velridor.tsyt.mvp.contract;

import android.app.Activity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CheckOrder;
import com.velridor.tsyt.entity.ProjectBaseInfo;
import com.velridor.tsyt.entity.ProjectCardInfo;
import com.velridor.tsyt.entity.ProjectCollection;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FilmDetailContract {

    interface Model extends IModel {
        //项目基本信息
        Observable<BaseResponse<ProjectBaseInfo>> projectBaseInfo(String projectId);

        //项目收藏
        Observable<BaseResponse<ProjectCollection>> collectionProj(String projectId);

        //关注状态改变
        Observable<BaseResponse<ChangeState>> followStatus(String fansId);

        //支持项目
        Observable<BaseResponse<String>> projectSupport(HttpParams httpParams);

        //添加评论
        Observable<BaseResponse<AddComment>> addComment(HttpParams httpParams);

        //商城详情
        Observable<BaseResponse<ProjectCardInfo>> proInfo(HttpParams httpParams);

        //拼团前检测用户资格
        Observable<BaseResponse<CheckOrder>> checkPurchase(HttpParams httpParams);

        //取得上传token
        Observable<BaseResponse<OssToken>> upLoadToken(HttpParams httpParams);
    }

    interface View extends IView {
        void followStatusSuccess(ChangeState changeState);

        void addCommentSuccess(AddComment addComment);

        /**
         * Takes the raw BaseResponse without a type argument, unlike the other callbacks that get
         * a typed payload; it pairs with projectSupport, which emits a String payload.
         */
        void supportProjSuccess(BaseResponse str);

        void proInfoSuccess(ProjectCardInfo projectCardInfo);

        void checkPurchaseSuccess(CheckOrder checkOrder);

        void collectionProjSuccess(ProjectCollection collection);

        /**
         * Shares its ProjectBaseInfo type with projectBaseInfoRefreshSuccess below, so either can
         * receive the result of projectBaseInfo.
         */
        void projectBaseInfoSuccess(ProjectBaseInfo projectBaseInfo);

        void projectNoExist(String msg);

        //刷新拍摄信息
        void projectBaseInfoRefreshSuccess(ProjectBaseInfo projectBaseInfo);

        //获取录屏权限成功 获取token文件上传必需条件
        void getRecordPermissionSuccess();

        /**
         * Receives the OssToken alone, without a file path, unlike the token callbacks in the
         * camera and certification contracts.
         */
        void getToken(OssToken ossToken);

        Activity getActivity();
    }
}
