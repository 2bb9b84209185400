/*
 * Serves a live course detail screen: the Model fetches course detail, course status and an OSS
 * upload token, each from HttpParams. The View receives these results, gets a recording-permission
 * callback and exposes a FragmentActivity.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.LiveDetail;
import com.velridor.tsyt.entity.LiveNotice;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CourseDetailContract {
    interface Model extends IModel {

        //直播课程详情
        Observable<BaseResponse<LiveDetail>> liveDetail(HttpParams params);

        //直播课程状态
        Observable<BaseResponse<LiveNotice>> courseStatus(HttpParams params);

        //取得上传token
        Observable<BaseResponse<OssToken>> upLoadToken(HttpParams params);

    }

    interface View extends IView {

        //直播状态信息
        void courseStatusSuccess(LiveNotice liveNotice);

        void liveDetailSuccess(LiveDetail liveDetail);

        //直播课程录播
        void getTokenSuccess(String filePath, OssToken ossToken, long duration);

        /**
         * Carries only the file path, so the View can tell which file the failed token request was
         * for.
         */
        void getTokenFailed(String filePath);

        //录屏权限
        void getRecordPermissionSuccess();


        FragmentActivity getActivity();
    }
}
