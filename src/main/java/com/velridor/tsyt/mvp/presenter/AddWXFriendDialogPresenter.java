/*
 * Backs a dialog that fetches a wechat number and then records that a friend was added.
 * getWechatNum sends an empty parameter map. addWechatSuccess posts the given id. Both requests
 * take the same path: the model call, a NetRequestTransformer built with the view, then a
 * NetObserver whose success callback hands getData() to the view if the view is still set. Of the
 * four injected helpers, only mErrorHandler is used by the requests, and all four are cleared in
 * onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddWechatInfo;
import com.velridor.tsyt.entity.WechatInfo;
import com.velridor.tsyt.mvp.contract.AddWXFriendDialogContract;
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

/**
 * Marked with the fragment scope, so within one fragment component the same presenter instance is
 * shared.
 */
@FragmentScope
public class AddWXFriendDialogPresenter extends BasePresenter<AddWXFriendDialogContract.Model, AddWXFriendDialogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddWXFriendDialogPresenter(AddWXFriendDialogContract.Model model, AddWXFriendDialogContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs before these references are dropped. After this, either request
        // would pass a null error handler to NetObserver.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取微信号
     */
    public void getWechatNum() {
        HttpParams params = new HttpParams();
        mModel.getWechatNum(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<WechatInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<WechatInfo> response) {
                        // The view may be gone by the time the response arrives, so it is checked
                        // before being told the result.
                        if (mRootView != null) {
                            mRootView.getWechatNumuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }


    /**
     * 保存加微信信息
     *
     * @param wechatId
     */
    public void addWechatSuccess(String wechatId) {
        HttpParams params = new HttpParams();
        // wechatId is put under the wechat_id key without any check. Null or empty values are
        // handed to HttpParams as given.
        params.put("wechat_id", wechatId);
        mModel.addWechatSuccess(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<AddWechatInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<AddWechatInfo> response) {
                        // The same view check as the fetch path, applied before the saved result
                        // is reported.
                        if (null != mRootView) {
                            mRootView.addWechatSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }
}
