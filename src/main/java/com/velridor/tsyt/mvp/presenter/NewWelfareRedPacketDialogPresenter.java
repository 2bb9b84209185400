/*
 * Drives the new-user red packet dialog with two separate requests. checkwx sends an empty form
 * and passes the returned CheckwxInfo to the view. redpackOpen sends a packet id and passes back
 * the RedpackOpenInfo, and it also stops the caller's button animation once the request is over.
 * Both methods run the model's observable through NetRequestTransformer and NetObserver, and they
 * deliver only when mRootView is set and the response carries data. Nothing here makes redpackOpen
 * wait for checkwx, so the caller decides the order.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CheckwxInfo;
import com.velridor.tsyt.entity.RedpackOpenInfo;
import com.velridor.tsyt.mvp.contract.NewWelfareRedPacketDialogContract;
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
 * New-user red packet: first checks the WeChat binding and the official account follow, then opens the red
 * packet
 */
@FragmentScope
public class NewWelfareRedPacketDialogPresenter extends BasePresenter<NewWelfareRedPacketDialogContract.Model, NewWelfareRedPacketDialogContract.View> {
    /**
     * Dagger fills this field and the three below it, and onDestroy clears all four.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public NewWelfareRedPacketDialogPresenter(NewWelfareRedPacketDialogContract.Model model, NewWelfareRedPacketDialogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Checks whether WeChat is bound and the official account followed
     */
    public void checkwx() {
        // An empty HttpParams is sent because the check takes no arguments from the client.
        mModel.checkwx(new HttpParams())
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<CheckwxInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<CheckwxInfo> response) {
                        // A success whose data is null is dropped, so checkwxSuccess is never
                        // called with null.
                        if (mRootView != null && response.getData() != null) {
                            mRootView.checkwxSuccess(response.getData());
                        }
                    }

                    // The presenter adds no handling of its own on failure, and the view gets no
                    // callback.
                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * Opens a red packet; once the request ends, the opening animation on the button stops
     */
    public void redpackOpen(String id, ImageView openView) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // The id goes out as the form field "id", exactly as given.
        mModel.redpackOpen(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    // The drawable is stopped only if it is an AnimationDrawable; any other image
                    // on the view is left alone.
                    if (openView.getDrawable() instanceof AnimationDrawable) {
                        ((AnimationDrawable) openView.getDrawable()).stop();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<RedpackOpenInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<RedpackOpenInfo> response) {
                        // As in checkwx, a null data payload never reaches redpackOpenSuccess.
                        if (mRootView != null && response.getData() != null) {
                            mRootView.redpackOpenSuccess(response.getData());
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
        // super.onDestroy runs first, while these references are still set, and only then does the
        // presenter let go of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
