/*
 * Fragment-scoped presenter for a project list and its per-item actions: a filtered page fetch,
 * refund, status change, settlement, delete, submit-review and revoke-review. Each method builds
 * HttpParams and sends the model call through NetRequestTransformer and a NetObserver holding the
 * injected error handler. On success it checks the view is still attached, then returns the server
 * message and the caller's list position to the view. Delete returns the two ids instead of a
 * position. Only projectList tells the view when the request ended, through requestEnd in
 * doFinally.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectContent;
import com.velridor.tsyt.mvp.contract.MyProjectContract;
import com.velridor.tsyt.mvp.model.MyProjectModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MyProjectPresenter extends BasePresenter<MyProjectContract.Model, MyProjectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    AppManager mAppManager;

    @Inject
    ImageLoader mImageLoader;

    @Inject
    Application mApplication;

    @Inject
    public MyProjectPresenter(MyProjectModel model, MyProjectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * keyword is added only when non-empty, so a blank search leaves the key out; pro_status is
     * always sent, and null, empty and "-1" all become an empty string while any other value
     * passes through, e.g. status "-1" sends pro_status="" and "2" sends "2".
     */
    public void projectList(int offset, String status, String keyword) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("offset", offset);
        if (!TextUtils.isEmpty(keyword)) {
            httpParams.put("keyword", keyword);
        }
        if (TextUtils.isEmpty(status)) {
            httpParams.put("pro_status", "");
        } else if (TextUtils.equals("-1", status)) {
            httpParams.put("pro_status", "");
        } else {
            httpParams.put("pro_status", status);
        }

        mModel.projectList(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.requestEnd();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ProjectContent>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectContent> baseResponse) {
                        // Guards against a view that has gone away while the request was in
                        // flight.
                        if (mRootView != null) {
                            // 成功获取到项目列表
                            mRootView.projectListSuccess(baseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    /**
     * Only id is sent to the model's startRefund; position stays local and comes back with the
     * server message so the view can find the affected item.
     */
    public void startRefound(int position, String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        mModel.startRefund(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (mRootView != null) {
                            // 成功申请退款
                            mRootView.startRefundSuccess(baseResponse.getMessage(), position);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    /**
     * The new status is sent as an int under "status" together with the project id, and position
     * is returned to the view with the message on success.
     */
    public void projectChangeStatus(int position, int status, String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("status", status);
        httpParams.put("id", id);
        mModel.changeStatus(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (mRootView != null) {
                            // 项目状态修改成功
                            mRootView.changeStatusSuccess(baseResponse.getMessage(), position);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    /**
     * Sends only the id; the success callback passes the server message and the caller's position
     * to the view's startSettlement.
     */
    public void startSettlement(int position, String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        mModel.startSettlement(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (mRootView != null) {
                            // 项目结算申请成功
                            mRootView.startSettlement(baseResponse.getMessage(), position);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    /**
     * Sends both id and sch_id, and the success callback hands those same two ids back to the view
     * instead of a position.
     */
    public void deleteProject(int position, String id, String sch_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        httpParams.put("sch_id", sch_id);
        mModel.deleteProject(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (mRootView != null) {
                            // 项目删除成功
                            mRootView.deleteProjectSuccess(baseResponse.getMessage(), id, sch_id);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    /**
     * Sends only the id, and on success returns the message with the caller's position to
     * submitReviewSuccess.
     */
    public void submitReview(int position, String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        mModel.submitReview(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (mRootView != null) {
                            // 提交审核成功
                            mRootView.submitReviewSuccess(baseResponse.getMessage(), position);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    /**
     * Mirrors submitReview but calls the model's revokeReview and reports through
     * revokeReviewSuccess.
     */
    public void revokeReview(int position, String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        mModel.revokeReview(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (mRootView != null) {
                            // 撤回审核成功
                            mRootView.revokeReviewSuccess(baseResponse.getMessage(), position);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the base teardown still sees the injected references.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
