/*
 * On each lifecycle start, asks for storage and phone-state permissions. On success it runs
 * requestInit; on refusal it tells the view through permissionToFail. requestInit records the
 * device id, channel, brand, version and OS in AppConfig, signs a timestamped request and calls
 * the model's initApp. A successful reply is copied piece by piece into GlobalUserInfo before the
 * view receives it through initAppSuccess. The activity taken from the view in the constructor is
 * reused to read the app version.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.app.config.AppConfig;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.InitApp;
import com.velridor.tsyt.entity.UserInfo;
import com.velridor.tsyt.mvp.contract.LaunchContract;
import com.velridor.tsyt.mvp.model.LaunchModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetTransformer;
import com.velridor.tsyt.utils.DeviceInfoUtil;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LaunchPresenter extends BasePresenter<LaunchModel, LaunchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Taken once from the view. The cast requires the view's activity to be an AppCompatActivity;
     * otherwise construction fails with ClassCastException.
     */
    private AppCompatActivity mActivity;

    @Inject
    public LaunchPresenter(LaunchModel model, LaunchContract.View rootView) {
        super(model, rootView);
        mActivity = (AppCompatActivity) rootView.getActivity();
    }

    /**
     * Runs on every ON_START of a lifecycle it observes, so returning to the screen repeats the
     * permission check and the init request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void initApp() {
        // A plain denial and a denial with never-ask-again both end in permissionToFail. Only
        // onRequestPermissionSuccess leads to requestInit.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                requestInit();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.permissionToFail();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.permissionToFail();
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    private void requestInit() {
        // AppConfig must be filled before the signature is built, because the signed string reads
        // the device id and channel back from AppConfig.
        AppConfig.getInstance().setMeid(DeviceUtils.getUniqueDeviceId());
        GlobalUserInfo.getInstance().getInitApp();

        // Falls back to "common" when the channel meta-data entry is missing or empty, so the
        // signed string always carries a non-empty channel.
        AppConfig.getInstance().setChannel(TextUtils.isEmpty(MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")) ? "common" : MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL"));
        AppConfig.getInstance().setDevice_brand(com.velridor.tsyt.utils.DeviceUtils.getDeviceBrand() + "." + com.velridor.tsyt.utils.DeviceUtils.getSystemModel());
        AppConfig.getInstance().setV("android_" + com.velridor.tsyt.utils.DeviceUtils.getInsatance().getVersion(mActivity));
        LogUtils.eTag("内部版本号", "android_" + com.velridor.tsyt.utils.DeviceUtils.getInsatance().getVersion(mActivity));
        AppConfig.getInstance().setOs("android_" + com.velridor.tsyt.utils.DeviceUtils.getInsatance().getSystemVersion());
        HttpParams params = new HttpParams();
        params.put("init_cache", 0);
        // One timestamp is read and used both in the signed string and in the time parameter, so
        // the two always agree.
        long timeStamp = System.currentTimeMillis();
        String channel = AppConfig.getInstance().getChannel();
        int verison = DeviceInfoUtil.getInstance().getVersion();
        // signature: SHA-1 over secret, device id, time, version and channel
        String signStr = "YOUR_SIGN_SECRET" +
                AppConfig.getInstance().getMeid() + timeStamp + "android_" + verison + channel;
        // Worked example of the hashed input: with device id "d1", time 1000, version 5 and
        // channel "common", the string is the secret followed by "d11000android_5common". There
        // are no separators between the fields.
        String sign = AppConfig.getInstance().getSha1(signStr);
        params.put("sign", sign);
        params.put("time", timeStamp);
        String referral_code = GlobalUserInfo.getInstance().getShareSource();
        // share_source is added only for a non-empty code. Otherwise the parameter is absent, not
        // blank.
        if (!TextUtils.isEmpty(referral_code))
        params.put("share_source", referral_code);

        // The response goes through NetTransformer, bound to the view, before NetObserver hands it
        // to the callback below.
        mModel.initApp(params)
                .compose(new NetTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<InitApp>>() {
                    @Override
                    public void onSuccess(BaseResponse<InitApp> data) {
                        InitApp initApp = data.getData();
                        // A reply without data is ignored. Nothing is stored and initAppSuccess is
                        // not called.
                        if (initApp != null){
                            GlobalUserInfo.getInstance().setInitApp(initApp);
                            // The access token and voice limit are always overwritten, even with
                            // null. The service phone, H5 urls and user replace stored values only
                            // when present, so earlier values survive a reply that omits them.
                            String access_token = initApp.getAccess_token();
                            GlobalUserInfo.getInstance().setAccessToken(access_token);
                            GlobalUserInfo.getInstance().setVoiceLimit(initApp.getVoice_limit());
                            if (!TextUtils.isEmpty(initApp.getService_tel())) {
                                GlobalUserInfo.getInstance().setServiceTel(initApp.getService_tel());
                            }

                            InitApp.H5Urls urls = initApp.getH5_urls();
                            if (urls != null) {
                                GlobalUserInfo.getInstance().setAppH5(urls);
                            }

                            UserInfo userInfo = initApp.getUser();
                            if (userInfo != null)
                                GlobalUserInfo.getInstance().setUserInfo(userInfo);

                            // The view is told only after GlobalUserInfo has been updated, so it
                            // can read the new state.
                            mRootView.initAppSuccess(initApp);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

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
