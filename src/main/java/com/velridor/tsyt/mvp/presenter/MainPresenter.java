/*
 * Activity-scoped presenter for the main screen. Two methods run on the lifecycle's ON_CREATE
 * event: one fetches update information, the other asks for location permission and then starts
 * location through LocationUtils. The view calls getShareInstallParams and getCommonBoost
 * directly. Each request goes through the model, is wrapped by NetRequestTransformer and reaches a
 * view callback through NetObserver, which is skipped when the view is no longer set. The
 * constructor captures the host activity once, and it is later handed to LocationUtils.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AppUpdate;
import com.velridor.tsyt.entity.ShareInstallInfo;
import com.velridor.tsyt.mvp.contract.MainContract;
import com.velridor.tsyt.mvp.model.MainModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.LocationUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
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
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Only getLocation uses this, for the permission request. Unlike the other four injected
     * fields, onDestroy leaves it set.
     */
    @Inject
    RxPermissions mRxPermissions ;

    /**
     * Taken from the view in the constructor. The cast throws ClassCastException if the view's
     * activity is not an AppCompatActivity.
     */
    private AppCompatActivity mActivity;

    /**
     * Takes the concrete MainModel, not the contract interface. Injected fields are still null
     * while this runs, so only rootView may be used here.
     */
    @Inject
    public MainPresenter(MainModel model, MainContract.View rootView) {
        super(model, rootView);
        this.mActivity = (AppCompatActivity) rootView.getActivity();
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
     * 更新检查
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void updateVersion() {
        mModel.updateVersion().compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<AppUpdate>>() {
                    @Override
                    public void onSuccess(BaseResponse<AppUpdate> data) {
                        if (mRootView!=null){
                            LogUtils.wTag("更新", GsonUtils.toJson(data.getData()));
                            mRootView.updateVersion(data.getData());
                        }

                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                }));
    }


    /**
     * 获取分享安装参数
     */
    public void getShareInstallParams(String share_source, int is_install) {
        // is_install and share_source are sent to the server as given, with no checks here.
        HttpParams httpParams = new HttpParams();
        httpParams.put("is_install", is_install);
        httpParams.put("share_source", share_source);
        mModel.getShareInstallParams(httpParams).compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ShareInstallInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ShareInstallInfo> data) {
                        if (mRootView != null) {
                            mRootView.getShareInstallSuccess(data.getData());
                        }

                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                }));
    }


    /**
     * 初始化请求
     */
    public void getCommonBoost() {
        // Sent with an empty parameter map. The view is only told the call succeeded; the response
        // body is not passed on.
        HttpParams httpParams = new HttpParams();
        mModel.getCommonBoost(httpParams).compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (mRootView != null) {
                            mRootView.commonBoostSuccess();
                        }

                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                }));
    }

    /**
     * 获取当前位置
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getLocation() {
        // From API 23 on, location permissions are granted at run time, so coarse and fine are
        // both requested and location starts only on success. On older versions these permissions
        // are granted at install, so location starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtil.requestPermission(
                    new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            getLocationSuccess();
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        }
                    },
                    mRxPermissions, mErrorHandler, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            getLocationSuccess();
        }
    }

    /**
     * Both branches of getLocation end here. It passes the activity captured in the constructor to
     * the LocationUtils instance.
     */
    private void getLocationSuccess() {
        //获取可定位信息
        LocationUtils.getInsatance().startLocation(mActivity);
    }
}
