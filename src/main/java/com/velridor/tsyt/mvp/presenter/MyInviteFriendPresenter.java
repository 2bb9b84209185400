/*
 * Fetches the invite-friends list by offset and changes the follow state of one listed user,
 * passing each result to the view. Both calls run through NetRequestTransformer built with the
 * view alone and a NetObserver holding the injected error handler. Each success callback checks
 * that the view is still set before calling it. onDestroy clears the injected fields after the
 * base presenter's teardown.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.InviteList;
import com.velridor.tsyt.mvp.contract.MyInviteFriendContract;
import com.velridor.tsyt.mvp.model.MyInviteFriendModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.FilmToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyInviteFriendPresenter extends BasePresenter<MyInviteFriendContract.Model, MyInviteFriendContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyInviteFriendPresenter(MyInviteFriendModel model, MyInviteFriendContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The offset is forwarded as given, and the true flag is passed to NetObserver for this list
     * call only.
     */
    public void inviteFriends(int offset) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("offset", offset);
        mModel.inviteFriends(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true,
                        new NetCallback<BaseResponse<InviteList>>() {
                            @Override
                            public void onSuccess(BaseResponse<InviteList> baseResponse) {
                                // The view can be detached before the response arrives, so the
                                // callback is skipped when mRootView is null.
                                if (mRootView != null) {
                                    //  获取到邀请好友列表
                                    mRootView.inviteFriendsSuccess(baseResponse.getData());
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                            }
                        }));
    }

    /**
     * userId goes straight to the model's followStatus without HttpParams, and userId and position
     * are captured by the callback so the view learns which item the ChangeState belongs to.
     */
    public void followStatus(String userId, int position) {
        mModel.followStatus(userId)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> baseResponse) {
                        if (mRootView != null) {
                            //  关注成功
                            FilmToast.showShort(baseResponse.getMessage());
                            mRootView.followStatusSuccess(baseResponse.getData(), userId, position);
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
        // Cleared only after super.onDestroy, so the base teardown runs while these references are
        // still set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
