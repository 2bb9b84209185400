/*
 * Declares six requests, each built from HttpParams and returning an observable BaseResponse with
 * its own payload type: collect points, sign task, online points, points list, task list and user
 * sign. Each request has a view callback that receives only that payload.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CollectPointsInfo;
import com.velridor.tsyt.entity.GetSignTaskInfo;
import com.velridor.tsyt.entity.OnlinePointsInfo;
import com.velridor.tsyt.entity.PointsListInfo;
import com.velridor.tsyt.entity.TaskListInfo;
import com.velridor.tsyt.entity.UserSignInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SigninContract {
  interface Model extends IModel {

    Observable<BaseResponse<CollectPointsInfo>> collectPoints(HttpParams params);

    Observable<BaseResponse<GetSignTaskInfo>> getSignTask(HttpParams params);

    Observable<BaseResponse<OnlinePointsInfo>> onlinePoints(HttpParams params);

    Observable<BaseResponse<PointsListInfo>> pointsList(HttpParams params);

    Observable<BaseResponse<TaskListInfo>> taskList(HttpParams params);

    Observable<BaseResponse<UserSignInfo>> userSign(HttpParams params);
  }

  interface View extends IView {

    void collectPointsSuccess(CollectPointsInfo info);

    void getSignTaskSuccess(GetSignTaskInfo info);

    void onlinePointsSuccess(OnlinePointsInfo info);

    void pointsListSuccess(PointsListInfo info);

    /**
     * Receives the payload of the model's taskList. This callback's name adds a get prefix that
     * the model method lacks, so the pairing is by type rather than by name.
     */
    void getTaskListSuccess(TaskListInfo info);

    void userSignSuccess(UserSignInfo info);
  }
}
