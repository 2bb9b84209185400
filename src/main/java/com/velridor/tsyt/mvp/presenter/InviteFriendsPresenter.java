/*
 * Backs the invite-friends screen with three network calls and a storage-permission request.
 * inviteFriends loads the page data when the lifecycle reaches ON_CREATE. getShareParams fetches
 * share content for a chosen type and hands it to the view together with the channel, and
 * uploadShareParams reports the share key, channel and status back to the server. Each call
 * follows the same path of HttpParams, model, transformer and NetObserver, and forwards the
 * response data to a view method.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.InviteIndex;
import com.velridor.tsyt.entity.ShareContent;
import com.velridor.tsyt.mvp.contract.InviteFriendsContract;
import com.velridor.tsyt.mvp.model.InviteFriendsModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.net.transformer.NetTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 邀请好友界面
 * ================================================
 */
@ActivityScope
public class InviteFriendsPresenter extends BasePresenter<InviteFriendsContract.Model, InviteFriendsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Passed to PermissionUtil together with mErrorHandler so the permission request reports its
     * result through the callbacks in requestPermission.
     */
    @Inject
    RxPermissions mRxPermissions;


    /**
     * Takes the concrete InviteFriendsModel rather than the contract interface, so the graph must
     * be able to supply that class.
     */
    @Inject
    public InviteFriendsPresenter(InviteFriendsModel model, InviteFriendsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 申请权限 存储
     */
    public void requestPermission() {
        // Both denial outcomes, a plain refusal and one marked never-ask-again, map to the same
        // permissionToFail call, so the view cannot tell them apart. Read and write storage
        // permissions are requested together.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.requestPermissionSuccess();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.permissionToFail();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.permissionToFail();
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * 获取数据
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void inviteFriends() {
        // Runs from the ON_CREATE annotation when the presenter observes the owner's lifecycle, so
        // the view needs no explicit call; data is forwarded only if both the view and response
        // are non-null.
        mModel.inviteIndex()
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<InviteIndex>>() {
                    @Override
                    public void onSuccess(BaseResponse<InviteIndex> response) {
                        if (mRootView != null && response != null) {
                            mRootView.inviteIndex(response.getData());
                        }
                    }

                    @Override
                    public void onError(int netErrorCode, String responseError) {
                    }
                }));
    }

    /**
     * @param type 获取当前分享的内容
     */
    public void getShareParams(String type,String shareChannel) {
        // shareChannel is not sent to the server; the callback captures it and returns it beside
        // the share content so the view knows which channel the data is for.
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);
        // This call and uploadShareParams use NetTransformer, while inviteFriends uses
        // NetRequestTransformer.
        mModel.getShareParams(httpParams)
                .compose(new NetTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ShareContent>>() {
                    @Override
                    public void onSuccess(BaseResponse<ShareContent> response) {
                        mRootView.getShareParamsSuccess(response.getData(),shareChannel);
                    }

                    @Override
                    public void onError(int netErrorCode, String responseError) {
                    }
                }));
    }

    /**
     * @param shareChannel 分享渠道
     * @param shareKey 分享内容
     */
    public void uploadShareParams(String shareKey, String shareChannel,String status) {
        // Each argument is sent under its own key, and the result's data goes to
        // upLoadShareResultSuccess.
        HttpParams httpParams = new HttpParams();
        httpParams.put("share_key", shareKey);
        httpParams.put("share_channel", shareChannel);
        httpParams.put("status", status);
        mModel.upLoadShareResult(httpParams)
                .compose(new NetTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        mRootView.upLoadShareResultSuccess(response.getData());
                    }

                    @Override
                    public void onError(int netErrorCode, String responseError) {

                    }
                }));

    }

    /**
     * Releases the four injected references after the base teardown; requests already subscribed
     * keep the error handler they were built with.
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
