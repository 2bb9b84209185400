/*
 * Drives the red packet dialog: it lists unopened packets, checks the account's WeChat state, and
 * opens a packet. Each call goes model, shared transformer, NetObserver, and forwards the payload
 * only while a view is attached. checkwx and redpackOpen receive the tapped ImageView; checkwx
 * hands it back to the view with the result, and redpackOpen uses it only to stop its animation
 * when the request fails. The callbacks capture that view, so it stays referenced until the
 * request ends.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CheckwxInfo;
import com.velridor.tsyt.entity.RedpackListInfo;
import com.velridor.tsyt.entity.RedpackOpenInfo;
import com.velridor.tsyt.mvp.contract.RedPacketDialogContract;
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
 * My red packets: the unopened red packets, the WeChat binding check, and opening a red packet
 */
@FragmentScope
public class RedPacketDialogPresenter extends BasePresenter<RedPacketDialogContract.Model, RedPacketDialogContract.View> {
    /**
     * Filled by field injection after the constructor returns.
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
    public RedPacketDialogPresenter(RedPacketDialogContract.Model model, RedPacketDialogContract.View rootView) {
        super(model, rootView);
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

    /**
     * 未拆的红包
     */
    public void myRedpackList() {
        HttpParams params = new HttpParams();
        // The record screen calls the same model method with status opened, so this string alone
        // picks which packets come back.
        params.put("status", "unopened");
        mModel.myRedpackList(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<RedpackListInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<RedpackListInfo> response) {
                        // Results arriving with no view attached are dropped.
                        if (mRootView != null) {
                            mRootView.getRedpackListSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }

    /**
     * Checks whether WeChat is bound and the service account followed; the result goes back to the page
     * together with the tapped open button
     */
    public void checkwx(ImageView imageView) {
        // A fresh empty parameter set; this request sends no fields.
        mModel.checkwx(new HttpParams())
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<CheckwxInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<CheckwxInfo> response) {
                        if (mRootView != null) {
                            // The same ImageView that came in goes back unchanged, so the view can
                            // act on the button it started with.
                            mRootView.checkwxSuccess(response.getData(), imageView);
                        }
                    }

                    // No view call on failure, and unlike redpackOpen the button image is left
                    // untouched.
                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }

    /**
     * 拆红包
     */
    public void redpackOpen(String id, ImageView imageView) {
        HttpParams params = new HttpParams();
        // The id goes out exactly as passed, under the key id.
        params.put("id", id);
        mModel.redpackOpen(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<RedpackOpenInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<RedpackOpenInfo> response) {
                        if (mRootView != null) {
                            // On success the button image is not touched here; only the payload
                            // reaches the view.
                            mRootView.redpackOpenSuccess(response.getData());
                        }
                    }

                    // The instanceof test also covers a null drawable or one of another type, and
                    // then nothing is stopped.
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // When opening the red packet fails, the open-button animation stops
                        if (imageView != null && imageView.getDrawable() instanceof AnimationDrawable) {
                            ((AnimationDrawable) imageView.getDrawable()).stop();
                        }
                    }
                }));
    }
}
