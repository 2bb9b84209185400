/*
 * Runs the two halves of an email check: getMailCode asks the server to send a code to an address,
 * and checkEmail submits that address with the entered code. Both follow one shape. Parameters go
 * through the model and NetRequestTransformer, and on success the server's message is passed to
 * FilmToast. The view then gets a success or fail callback, and requestFinal runs last in every
 * case. Nothing in this class links the two calls, so the view must keep the email it sent a code
 * to and pass the same one to checkEmail.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.mvp.contract.MailCertifyContract;
import com.velridor.tsyt.utils.FilmToast;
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
 * Email verification: sends and checks a verification code
 */
@ActivityScope
public class MailCertifyPresenter extends BasePresenter<MailCertifyContract.Model, MailCertifyContract.View> {
    /**
     * These fields are injected after construction, so the constructor must not touch them.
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
    public MailCertifyPresenter(MailCertifyContract.Model model, MailCertifyContract.View rootView) {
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
     * 获取邮箱验证码
     */
    public void getMailCode(String email) {
        HttpParams params = new HttpParams();
        params.put("email", email);
        mModel.getMailCode(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    // doFinally runs after the success or fail callback and also on disposal,
                    // which makes requestFinal the single place to end per-request view state.
                    if (mRootView != null) {
                        mRootView.requestFinal();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The message is shown before the view check, so it still appears if the
                        // view has already detached.
                        FilmToast.showShort(response.getMessage());
                        if (mRootView != null) {
                            mRootView.getMailCodeSucess();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (mRootView != null) {
                            // Every error code lands here, and the view gets a failure hook
                            // without the code or message.
                            mRootView.getMailCodeFail();
                        }
                    }
                }));
    }

    /**
     * 验证邮箱验证码
     */
    public void checkEmail(String email, String code) {
        HttpParams params = new HttpParams();
        params.put("email", email);
        // The code is paired with the same email key that getMailCode sends, so the server can
        // match the two requests.
        params.put("code", code);
        mModel.checkEmail(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.requestFinal();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Both flows pass the server's message text straight to FilmToast rather
                        // than a local string.
                        FilmToast.showShort(response.getMessage());
                        if (mRootView != null) {
                            mRootView.checkEmailSucess();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (mRootView != null) {
                            // As with getMailCode, any failure reaches the view, so both outcomes
                            // are reported before requestFinal.
                            mRootView.checkEmailFail();
                        }
                    }
                }));
    }
}
