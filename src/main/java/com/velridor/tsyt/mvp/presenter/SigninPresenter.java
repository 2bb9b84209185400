/*
 * Drives the sign-in page's network calls: points details, signing in, this week's sign-in record,
 * the points task list, collecting one points bubble and online reward points. Each public method
 * builds an HttpParams and asks the contract model for the matching request. It runs that request
 * through a NetRequestTransformer bound to the view and subscribes a NetObserver that carries the
 * injected error handler. On success each callback hands only response.getData() to one view
 * method. The methods share no state besides the injected model, view and error handler, so they
 * can be called in any order.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CollectPointsInfo;
import com.velridor.tsyt.entity.GetSignTaskInfo;
import com.velridor.tsyt.entity.OnlinePointsInfo;
import com.velridor.tsyt.entity.PointsListInfo;
import com.velridor.tsyt.entity.TaskListInfo;
import com.velridor.tsyt.entity.UserSignInfo;
import com.velridor.tsyt.mvp.contract.SigninContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SigninPresenter extends BasePresenter<SigninContract.Model, SigninContract.View> {
    /**
     * Passed into every NetObserver this presenter creates.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger builds the presenter with the contract model and view; the four annotated fields
     * above are filled by field injection after this constructor returns.
     */
    @Inject
    public SigninPresenter(SigninContract.Model model, SigninContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are cleared so this
        // activity-scoped presenter keeps none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Points details: today's points, usable points and the points bubbles waiting to be collected
     */
    public void pointsList() {
        // No parameters are added, so the request goes out with an empty HttpParams.
        HttpParams httpParams = new HttpParams();
        mModel.pointsList(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<PointsListInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<PointsListInfo> response) {
                        // Only the data part of the response reaches the view; the wrapper's other
                        // fields are not passed on.
                        mRootView.pointsListSuccess(response.getData());
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * 签到
     */
    public void userSign() {
        HttpParams httpParams = new HttpParams();
        mModel.userSign(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<UserSignInfo>>(mRootView, true, "正在签到", false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<UserSignInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserSignInfo> response) {
                        mRootView.userSignSuccess(response.getData());
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * 本周签到情况
     */
    public void getSignTask() {
        HttpParams httpParams = new HttpParams();
        mModel.getSignTask(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<GetSignTaskInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<GetSignTaskInfo> response) {
                        mRootView.getSignTaskSuccess(response.getData());
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * 积分任务列表
     */
    public void taskList() {
        HttpParams httpParams = new HttpParams();
        mModel.taskList(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<TaskListInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<TaskListInfo> response) {
                        // The view method name differs from the request name: taskList results go
                        // to getTaskListSuccess.
                        mRootView.getTaskListSuccess(response.getData());
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * 领取一个积分气泡
     */
    public void collectPoints(String id) {
        HttpParams httpParams = new HttpParams();
        // The id is added without any check, so whatever the caller passes goes straight to
        // HttpParams.put and identifies the bubble.
        httpParams.put("id", id);
        mModel.collectPoints(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<CollectPointsInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<CollectPointsInfo> response) {
                        mRootView.collectPointsSuccess(response.getData());
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * 在线奖励积分
     */
    public void onlinePoints() {
        HttpParams httpParams = new HttpParams();
        // Also sent with empty parameters; the result goes to onlinePointsSuccess.
        mModel.onlinePoints(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OnlinePointsInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<OnlinePointsInfo> response) {
                        mRootView.onlinePointsSuccess(response.getData());
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }
}
