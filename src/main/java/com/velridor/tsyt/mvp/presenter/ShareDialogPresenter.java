/*
 * Drives a share dialog in two steps. getShareParams fetches what to share for an id and type and
 * passes it to the view; uploadShareParams later reports how the share went. Both build HttpParams
 * by hand and send them through ShareDialogModel with the same transformer, and both leave onError
 * empty. They are independent calls, so the caller decides their order.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.ShareContent;
import com.velridor.tsyt.mvp.contract.ShareDialogContract;
import com.velridor.tsyt.mvp.model.ShareDialogModel;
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
public class ShareDialogPresenter extends BasePresenter<ShareDialogContract.Model, ShareDialogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ShareDialogPresenter(ShareDialogModel model, ShareDialogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 分享内容
     */
    public void getShareParams(String id, String type) {
        HttpParams params = new HttpParams();
        // id and type go out exactly as the caller passes them; nothing is checked here.
        params.put("id", id);
        params.put("type", type);
        mModel.getShareParams(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ShareContent>>() {
                    @Override
                    public void onSuccess(BaseResponse<ShareContent> response) {
                        if (mRootView != null) {
                            // The data is passed on even when it is null, so getShareParamsSuccess
                            // must accept null; the upload path, by contrast, drops a reply
                            // without data.
                            mRootView.getShareParamsSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    /**
     * Reports the share result, status: "1" success, "2" failure
     */
    public void uploadShareParams(String shareKey, String shareChannel, String status) {
        HttpParams params = new HttpParams();
        // The three arguments map one to one onto share_key, share_channel and status with no
        // conversion, so the status must already be the string code.
        params.put("share_key", shareKey);
        params.put("share_channel", shareChannel);
        params.put("status", status);
        mModel.upLoadShareResult(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        // A reply without data is not forwarded, so the view gets
                        // upLoadShareResultSuccess only with a non-null ChangeState.
                        if (mRootView != null && response.getData() != null) {
                            mRootView.upLoadShareResultSuccess(response.getData());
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
