/*
 * Signs a user in with a phone code, an account and a password, then records the login in app-wide
 * state. pwdLogin builds the form and sends it through the model. On success it stores the
 * returned UserInfo in GlobalUserInfo, copies the derived login state into AppConfig, writes two
 * SharedPreferences entries and tells the view. onDestroy drops the injected references.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.config.AppConfig;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.PasswordLoginContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PasswordLoginPresenter extends BasePresenter<PasswordLoginContract.Model, PasswordLoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PasswordLoginPresenter(PasswordLoginContract.Model model, PasswordLoginContract.View rootView) {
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
     * Logs in with an account (phone number or user name) and password
     */
    public void pwdLogin(String phoneCode, String account, String password) {
        // The three keys are the server's form field names, and the values are sent as given, with
        // no trimming or checks here.
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone_code", phoneCode);
        httpParams.put("account", account);
        httpParams.put("password", password);
        mModel.pwdLogin(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<UserInfo>>(mRootView, true, "正在登录中", false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> userInfo) {
                        // Only a null response is skipped; a response whose data is null still
                        // goes on to setUserInfo.
                        if (userInfo != null) {
                            ToastUtils.showShort(userInfo.getMessage());
                            //保存用户信息
                            GlobalUserInfo.getInstance().setUserInfo(userInfo.getData());
                            // This is read after setUserInfo, so AppConfig reflects the user just
                            // stored and not the previous one.
                            AppConfig.getInstance().setLogin(GlobalUserInfo.getInstance().isLogin());
                            // Both preferences are written before loginSuccess, so anything the
                            // view starts next already sees onlinePointsFirst as true and
                            // onlinePoints as "start".
                            SPUtils.getInstance().put("onlinePointsFirst", true);
                            SPUtils.getInstance().put("onlinePoints", "start");
                            mRootView.loginSuccess();
                        }
                    }

                    // On failure nothing is stored and loginSuccess is not called.
                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }
}
