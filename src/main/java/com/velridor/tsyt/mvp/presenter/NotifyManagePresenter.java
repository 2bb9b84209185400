/*
 * Presents the notification settings screen: it sends a switch request with a setting type and
 * value, and loads the user's profile. Both requests go through the injected model, are composed
 * with a NetRequestTransformer bound to the view, and end in a NetObserver that passes the
 * response data on only while mRootView is non-null. The profile load is tied to the ON_CREATE
 * lifecycle event, while the switch waits for the view to call it.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.NotityManage;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.NotifyManageContract;
import com.velridor.tsyt.mvp.model.NotifyManageModel;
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

/**
 * <pre>
 *     desc   : 通知管理
 * </pre>
 */
@ActivityScope
public class NotifyManagePresenter extends BasePresenter<NotifyManageContract.Model, NotifyManageContract.View> {

    /**
     * These fields are package-private so the injector in the same package can set them after
     * construction; mErrorHandler is handed to every NetObserver below.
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
    public NotifyManagePresenter(NotifyManageModel model, NotifyManageContract.View rootView) {
        super(model, rootView);
    }

    //切换通知状态
    public void switchNotityStatus(String type, String set_val) {
        // The server receives the setting under "type" and its new value under "set_val"; type is
        // also captured by the callback so the view learns which setting the returned data belongs
        // to.
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);
        httpParams.put("set_val", set_val);
        mModel.switchNotityStatus(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<NotityManage>>() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<NotityManage> notityManageBaseResponse) {
                        // The view may be detached when the response arrives, so the result is
                        // dropped rather than sent to a null view.
                        if (mRootView != null) {
                            mRootView.switchNotityStatusSuccess(type, notityManageBaseResponse.getData());
                        }
                    }

                }));
    }

    //获取个人信息
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getUserInfo() {
        // Runs with no arguments when the observed lifecycle reaches ON_CREATE, so the profile is
        // requested as the screen is created.
        mModel.getUserInfo()
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<UserInfo>>() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<UserInfo> userInfoBaseResponse) {
                        if (mRootView != null) {
                            mRootView.getUserInfoSuccess(userInfoBaseResponse.getData());
                        }
                    }
                }));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
