/*
 * Loads another user's profile and sends follow requests for the user-center view. Each method
 * puts one id into an HttpParams map and calls the matching UserCenterContract.Model method. It
 * wraps the call in a NetRequestTransformer bound to the view and delivers the response data to
 * one view callback through a NetObserver that uses the injected error handler. The success
 * callbacks check the response for null, not the view. onDestroy releases the injected references
 * after the base teardown.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.UserCenterContract;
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
public class UserCenterPresenter extends BasePresenter<UserCenterContract.Model, UserCenterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserCenterPresenter(UserCenterContract.Model model, UserCenterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the handler, manager, loader and application references
        // are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The id is sent under the key other_id. A null response skips the view call. A non-null
     * response with null data still reaches getOtherPersonInfoSuccess, which then receives null.
     */
    public void getOtherPersonInfo(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("other_id", id);
        mModel.getOtherPersonInfo(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<UserInfo>>() {

                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        if (response != null) {
                            mRootView.getOtherPersonInfoSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {

                    }
                }));
    }

    /**
     * 关注
     */
    public void focus(String userId) {
        // The id is sent as user_id. The ChangeState from the response data is forwarded unchanged
        // to followSuccess.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", userId);
        // This call passes false as the transformer's second argument, while getOtherPersonInfo
        // uses the one-argument form. What that flag changes is decided inside
        // NetRequestTransformer.
        mModel.follow(httpParams).compose(new NetRequestTransformer<>(mRootView, false)).subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
            @Override
            public void onSuccess(BaseResponse<ChangeState> response) {
                if (response != null) {
                    ChangeState changeState = response.getData();
                    mRootView.followSuccess(changeState);
                }
            }

            @Override
            public void onError(int errCode, String errorMsg) {

            }
        }));
    }
}
