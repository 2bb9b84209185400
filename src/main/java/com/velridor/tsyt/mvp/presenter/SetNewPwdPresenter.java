/*
 * Submits password changes for two flows that share one shape: resetPwd for recovery and setPwd
 * for a signed-in user. Each takes a ready-made HttpParams from the caller and sends it through
 * the matching model call, using a transformer given a progress text. Each hands the whole
 * BaseResponse to the view rather than its data. Neither failure callback does anything, so the
 * view hears only of successes.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.RetPwd;
import com.velridor.tsyt.mvp.contract.SetNewPwdContract;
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
public class SetNewPwdPresenter extends BasePresenter<SetNewPwdContract.Model, SetNewPwdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SetNewPwdPresenter(SetNewPwdContract.Model model, SetNewPwdContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Recovering the password: sets a new password for the verified phone number
     */
    public void resetPwd(HttpParams httpParams) {
        // The caller builds every parameter; this method adds none and checks none, so the keys
        // come entirely from the caller.
        mModel.resetPwd(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<RetPwd>>(mRootView, true, "正在提交", false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<RetPwd>>() {
                    @Override
                    public void onSuccess(BaseResponse<RetPwd> response) {
                        // The full response is passed on rather than getData(), so the view
                        // unpacks it itself.
                        mRootView.resetPwdSuccess(response);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * A logged-in user sets/changes the password
     */
    public void setPwd(HttpParams httpParams) {
        mModel.setPwd(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<RetPwd>>(mRootView, true, "正在提交", false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<RetPwd>>() {
                    @Override
                    public void onSuccess(BaseResponse<RetPwd> response) {
                        // setPwd mirrors resetPwd step for step; only the model call and the view
                        // method differ.
                        mRootView.setPwdSuccess(response);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }
}
