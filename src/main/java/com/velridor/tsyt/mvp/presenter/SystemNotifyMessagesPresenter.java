/*
 * Loads the system notice list one page at a time. getListNotify builds the query, leaving out
 * empty filters. The result reaches the view through a success or failure callback, and doFinal
 * follows in either case. The request uses the two-argument NetRequestTransformer with false.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SysNotify;
import com.velridor.tsyt.mvp.contract.SystemNotifyMessagesContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 系统通知列表
 */
@ActivityScope
public class SystemNotifyMessagesPresenter extends BasePresenter<SystemNotifyMessagesContract.Model, SystemNotifyMessagesContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SystemNotifyMessagesPresenter(SystemNotifyMessagesContract.Model model, SystemNotifyMessagesContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Gets system notices, 10 per page; an empty send_uid / type / cat_type is not sent
     */
    public void getListNotify(String offset, String sendUid, String type, String catType) {
        HttpParams httpParams = new HttpParams();
        // offset is a string from the caller while length is fixed at 10. For example, offset "20"
        // sends offset 20 with length 10.
        httpParams.put("offset", offset);
        httpParams.put("length", 10);
        // TextUtils.isEmpty is true for both null and "", so either value drops the filter. With
        // only sendUid "5" set, the params hold offset, length and send_uid.
        if (!TextUtils.isEmpty(sendUid)) {
            httpParams.put("send_uid", sendUid);
        }
        if (!TextUtils.isEmpty(type)) {
            httpParams.put("type", type);
        }
        if (!TextUtils.isEmpty(catType)) {
            httpParams.put("cat_type", catType);
        }
        mModel.getListNotify(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<List<SysNotify>>>(mRootView, false))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.doFinal();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<SysNotify>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<SysNotify>> result) {
                        if (mRootView != null) {
                            mRootView.getListSysNotifySucess(result.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Unlike most requests here, failure is reported to the view, so the page
                        // hears of errors as well as data.
                        if (mRootView != null) {
                            mRootView.getListSysNotifyFailed();
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
