/*
 * Lists current courses and checks a course's live status; both Model calls take HttpParams and
 * return an Observable of BaseResponse.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CurrentCourse;
import com.velridor.tsyt.entity.LiveNotice;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CurrentCourseContract {
    interface Model extends IModel {
        //课程列表
        Observable<BaseResponse<List<CurrentCourse>>> courseList(HttpParams params);


        //直播通知
        Observable<BaseResponse<LiveNotice>> courseStatus(HttpParams params);

    }

    interface View extends IView {
        void courseListSuccess(List<CurrentCourse> currentCourse);


        /**
         * Receives a pro_id beside the LiveNotice, a value that courseStatus does not emit, so it
         * must come from outside the Model call.
         */
        void courseStatusSuccess(int pro_id, LiveNotice liveNotice);

        void requestEnd();
    }
}
