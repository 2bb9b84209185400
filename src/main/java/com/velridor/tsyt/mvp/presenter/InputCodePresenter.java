/*
 * Drives the phone-verification screen. Each public method packs its arguments into an HttpParams
 * map and hands it to the matching call on the injected model. The result runs through a
 * NetRequestTransformer bound to the view, and a NetObserver's success callback forwards the
 * response to a view method. quickLogin also stores the returned user in GlobalUserInfo, AppConfig
 * and SPUtils before telling the view. The four injected fields are filled after construction and
 * cleared in onDestroy, so the request methods are only usable between those two points.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.R;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.config.AppConfig;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.SendCodeResponse;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.InputCodeContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class InputCodePresenter extends BasePresenter<InputCodeContract.Model, InputCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public InputCodePresenter(InputCodeContract.Model model, InputCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the injected references are dropped; sendCode reads
     * mApplication and every method passes mErrorHandler, so none of them should be called after
     * this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void sendCode(String phone_code, String phone, String scene) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone_code", phone_code);
        httpParams.put("phone", phone);
        // Only an exactly empty scene falls back to "login"; TextUtils.equals(null, "") is false,
        // so a null scene is put into the map as null.
        if (TextUtils.equals(scene,"")){
            httpParams.put("scene", "login");
        }else {
            httpParams.put("scene", scene);
        }
        // Unlike checkCode, the transformer here is also given the R.string.sending text; a
        // failure only shows responseError as a short toast.
        mModel.sendCode(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<SendCodeResponse>>(mRootView, true,mApplication.getString(R.string.sending),false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SendCodeResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<SendCodeResponse> response) {
                        mRootView.sendCodeSuccess(response);
                    }

                    @Override
                    public void onError(int netErrorCode, String responseError) {
                        ToastUtils.showShort(responseError);
                    }
                }));
    }


    /**
     * Unlike sendCode, scene is sent exactly as given with no default, and the success response
     * reaches checkCodeSuccess as an untyped BaseResponse.
     */
    public void checkCode(String phone_code, String phone, String code, String scene) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone_code", phone_code);
        httpParams.put("phone", phone);
        httpParams.put("code", code);
        httpParams.put("scene", scene);
        mModel.checkCode(httpParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mRootView.checkCodeSuccess(response);
                    }

                    @Override
                    public void onError(int netErrorCode, String responseError) {

                    }
                }));
    }


    public void quickLogin(String phone_code, String phone) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone_code", phone_code);
        httpParams.put("phone", phone);
        // share_source is only added when GlobalUserInfo holds a non-empty value, so an unset
        // source leaves the key out of the request entirely.
        String shareSource = GlobalUserInfo.getInstance().getShareSource();
        if (!TextUtils.isEmpty(shareSource)) {
            httpParams.put("share_source", shareSource);
        }
        mModel.quickLogin(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<UserInfo>>(mRootView,true,"正在登录中",false))//有转圈圈动画
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> userInfo) {
                        if (userInfo != null) {
                            ToastUtils.showShort(userInfo.getMessage());
                            //保存用户信息
                            GlobalUserInfo.getInstance().setUserInfo(userInfo.getData());
                            // setUserInfo must come before this line, because the login flag
                            // copied into AppConfig is read back from GlobalUserInfo.isLogin()
                            // after the new user is stored.
                            AppConfig.getInstance().setLogin(GlobalUserInfo.getInstance().isLogin());
                            // Both online-points flags are written before loginSuccess so the view
                            // sees them when it reacts; reg_online is written afterwards from the
                            // same response data.
                            SPUtils.getInstance().put("onlinePointsFirst", true);
                            SPUtils.getInstance().put("onlinePoints", "start");
                            mRootView.loginSuccess();
                            SPUtils.getInstance().put("reg_online", userInfo.getData().getReg_online());
                        }
                    }

                    @Override
                    public void onError(int netErrorCode, String responseError) {

                    }
                }));
    }

    /**
     * Values are sent under the phone-login keys: code goes as phone_code, openid as phone and
     * type as code. The same optional share_source as quickLogin is added, and only a non-null
     * response reaches the view.
     */
    public void thirdLoginRegister(String openid, String code, String type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone_code", code);
        httpParams.put("phone", openid);
        httpParams.put("code", type);
        String shareSource = GlobalUserInfo.getInstance().getShareSource();
        if (!TextUtils.isEmpty(shareSource)) {
            httpParams.put("share_source", shareSource);
        }
        mModel.thirdLoginRegister(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<UserInfo>>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        if (response != null) {
                            mRootView.thirdLoginRegisterSuccess(response);
                        }
                    }

                    @Override
                    public void onError(int netErrorCode, String responseError) {

                    }
                }));
    }

    /**
     * Sends only the phone number; a non-null response is passed whole to bindPhoneSuccess.
     */
    public void bindPhone(String phone) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("phone", phone);
        mModel.bindPhone(httpParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response != null) {
                            mRootView.bindPhoneSuccess(response);
                        }
                    }

                    @Override
                    public void onError(int netErrorCode, String responseError) {

                    }
                }));
    }
}
