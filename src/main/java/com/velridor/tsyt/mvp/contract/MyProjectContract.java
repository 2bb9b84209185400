/*
 * Covers a project list and its state changes. The Model fetches a ProjectContent and sends
 * revoke, submit, delete, refund, settlement and status requests, each as an Observable of
 * BaseResponse. The View gets the list, an end-of-request signal and one callback per action.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectContent;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 挂接项目的操作约定
 */
public interface MyProjectContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void projectListSuccess(ProjectContent projectContent);

        void requestEnd();

        /**
         * The action calls return an untyped BaseResponse, so the projectId and state handed to
         * this and the following callbacks come from the caller, not from the response.
         */
        void revokeReviewSuccess(String projectId, int state);

        void submitReviewSuccess(String projectId, int state);

        /**
         * hashid and materials must likewise be kept by the caller from its request.
         */
        void deleteProjectSuccess(String projectId, String hashid, String materials);

        void startRefundSuccess(String projectId, int state);

        void startSettlement(String projectId, int state);

        void changeStatusSuccess(String projectId, int state);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<ProjectContent>> projectList(HttpParams params);

        Observable<BaseResponse> revokeReview(HttpParams params);

        Observable<BaseResponse> submitReview(HttpParams params);

        Observable<BaseResponse> deleteProject(HttpParams params);

        Observable<BaseResponse> startRefund(HttpParams params);

        Observable<BaseResponse> startSettlement(HttpParams params);

        Observable<BaseResponse> changeStatus(HttpParams params);

    }
}
