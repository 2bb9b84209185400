/*
 * Gets a user's card for a course and sends follow requests for a user-info dialog.
 * getOtherPersonInfo sends user_id and course_id to the model's liveuserCard call and gives the
 * UserInfo to getUserInfo. follow passes the id straight to the model without an HttpParams map
 * and gives the ChangeState to followInfo. Both requests use a NetRequestTransformer bound to the
 * view and a NetObserver with the injected error handler, and their success callbacks skip the
 * view only when the response is null.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.UserInfoDialogContract;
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
public class UserInfoDialogPresenter extends BasePresenter<UserInfoDialogContract.Model, UserInfoDialogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserInfoDialogPresenter(UserInfoDialogContract.Model model, UserInfoDialogContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the four injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Both ids are put into the map with no empty check, unlike the schedule_id handling in
     * UploadContractPresenter. A null courseId therefore reaches HttpParams as it is.
     */
    public void getOtherPersonInfo(String userId, String courseId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", userId);
        httpParams.put("course_id", courseId);
        mModel.liveuserCard(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<UserInfo>>() {

                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        if (response != null) {
                            // Only the response is null-checked, so null data is passed to
                            // getUserInfo as it is.
                            mRootView.getUserInfo(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {

                    }
                }));
    }

    public void follow(String userId) {
        // Here the model receives the id string itself, and building any request parameters is
        // left to the model. The transformer uses the one-argument form.
        mModel.follow(userId).compose(new NetRequestTransformer<>(mRootView)).subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
            @Override
            public void onSuccess(BaseResponse<ChangeState> response) {
                if (response != null) {
                    mRootView.followInfo(response.getData());
                }
            }

            @Override
            public void onError(int errCode, String errorMsg) {

            }
        }));
    }
}
