/*
 * Fetches the list of report reasons and submits a report for a fragment. report picks the reason
 * type from whether content is empty, and reportContent sends the chosen reason, target user,
 * comment id and content. Both go through the shared transformer and NetObserver, and deliver to
 * the view only when it is still attached.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ReportList;
import com.velridor.tsyt.mvp.contract.ReportContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Report: the list of report reasons and submitting a report
 */
@FragmentScope
public class ReportPresenter extends BasePresenter<ReportContract.Model, ReportContract.View> {
    /**
     * Field-injected after construction; onDestroy nulls them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Model and view come from the fragment scope.
     */
    @Inject
    public ReportPresenter(ReportContract.Model model, ReportContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The list of report reasons; when a comment is reported its content is sent along
     */
    public void report(String content) {
        HttpParams params = new HttpParams();
        // TextUtils.isEmpty is true for null and empty strings, so null or empty content gives
        // user and, say, "spam link" gives comment. The content itself is not sent in this
        // request.
        params.put("type", TextUtils.isEmpty(content) ? "user" : "comment");
        mModel.reportList(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<ReportList>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ReportList>> response) {
                        // A null list is dropped; an empty non-null list still reaches the view.
                        if (mRootView != null && response.getData() != null) {
                            mRootView.showReportList(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * Submits a report
     *
     * @param reportId  the report reason's id
     * @param userId    the reported user
     * @param commentId the reported comment, empty when a user is reported
     * @param content   the reported comment's content
     */
    public void reportContent(String reportId, String userId, String commentId, String content) {
        HttpParams params = new HttpParams();
        params.put("report_id", reportId);
        params.put("to_user_id", userId);
        // All four keys are always put, with the values exactly as given, so an empty commentId is
        // sent as is.
        params.put("comment_id", commentId);
        params.put("content", content);
        mModel.reportContent(params)
                .compose(new NetRequestTransformer<>(mRootView, true))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (mRootView != null) {
                            // The view gets the whole response, not just its payload.
                            mRootView.reportContentSuccess(response);
                        }
                    }

                    // A failed submit gives no view call.
                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * Clears the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
