/*
 * Loads a dated, paged course list for a fragment-scoped view, and requests the status of one
 * course in that list. Both requests put their arguments into HttpParams and run the model's
 * observable through NetRequestTransformer and NetObserver with the injected error handler. The
 * decoded data goes to the view. courseStatus carries the list position through, so the view knows
 * which entry a result belongs to.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CurrentCourse;
import com.velridor.tsyt.entity.LiveNotice;
import com.velridor.tsyt.mvp.contract.CurrentCourseContract;
import com.velridor.tsyt.mvp.model.CurrentCourseModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.FilmToast;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CurrentCoursePresenter extends BasePresenter<CurrentCourseContract.Model, CurrentCourseContract.View> {

    /**
     * Injected after the constructor returns, and package-private so the members injector in this
     * package can set them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CurrentCoursePresenter(CurrentCourseModel model, CurrentCourseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The server key for the page size is length, not limit. For example, offset 20 and limit 10
     * are sent as offset=20 and length=10.
     */
    public void courseList(String courseDate, int offset, int limit) {
        HttpParams httpParams =new HttpParams();
        httpParams.put("course_date",courseDate);
        httpParams.put("offset",offset);
        httpParams.put("length",limit);

        // doFinally runs requestEnd after success, error or disposal, so the view's end-of-request
        // handling happens even when onSuccess is never called.
        mModel.courseList(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<List<CurrentCourse>>>(mRootView))
                .doFinally(() ->mRootView.requestEnd())
                .subscribe(new NetObserver<>(mRootView,mErrorHandler,true, new NetCallback<BaseResponse<List<CurrentCourse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CurrentCourse>> baseResponse) {
                        mRootView.courseListSuccess(baseResponse.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * pos is captured by the callback and returned unchanged with the LiveNotice data. The server
     * message is shown as a short centered toast first.
     */
    public void courseStatus(String courseId, int pos) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("course_id",courseId);
        mModel.courseStatus(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<LiveNotice>>(mRootView))
                .subscribe(new NetObserver<>(mRootView,mErrorHandler,new NetCallback<BaseResponse<LiveNotice>>() {
                    @Override
                    public void onSuccess(BaseResponse<LiveNotice> baseResponse) {
                        FilmToast.showShortCenter(baseResponse.getMessage());
                        mRootView.courseStatusSuccess(pos,baseResponse.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
