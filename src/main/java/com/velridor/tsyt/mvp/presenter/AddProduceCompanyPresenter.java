/*
 * Runs a screen that adds a company. It asks for storage and phone-state permissions, fetches an
 * upload token, and saves the company record, reporting each result back to the view. Each network
 * method fills an HttpParams map, calls the model, passes the returned stream through a
 * NetRequestTransformer built with the view, and subscribes a NetObserver whose success callback
 * gives the response data to a view method. The injected error handler is shared by the permission
 * request and both network calls. After onDestroy, that handler is null when any of these methods
 * passes it on.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CompanyIndex;
import com.velridor.tsyt.mvp.contract.AddProduceCompanyContract;
import com.velridor.tsyt.mvp.model.AddProduceCompanyModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.oss.OssToken;
import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Marked with the activity scope, so within one activity component the same presenter instance is
 * handed to every injection point.
 */
@ActivityScope
public class AddProduceCompanyPresenter extends BasePresenter<AddProduceCompanyModel, AddProduceCompanyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Read only by requestPermissions, which hands it to PermissionUtil.
     */
    @Inject
    RxPermissions mRxPermissions;

    @Inject
    public AddProduceCompanyPresenter(AddProduceCompanyModel model, AddProduceCompanyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求多个权限
     */
    public void requestPermissions() {
        // Asks for write storage, read storage and phone-state permissions in one request. Only
        // the success callback reaches the view. Both refusal callbacks just log the refused names
        // as JSON.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The callback fires after the request completes, so the view reference is checked
                // before it is used.
                if (null != mRootView) {
                    mRootView.requestPermissionsSuccess();
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                LogUtils.warnInfo("拒绝的权限", GsonUtils.toJson(permissions));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // Logged under a separate tag from an ordinary refusal, so a permanent "never ask
                // again" refusal can be told apart in the log.
                LogUtils.warnInfo("拒绝的权限不在询问", GsonUtils.toJson(permissions));
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * 获取oss 上传token
     */
    public void getOssUploadToken(String fileName, String type) {
        // The server keys are filename and type. For example, getOssUploadToken("a.jpg", "image")
        // sends filename=a.jpg and type=image.
        HttpParams httpParams = new HttpParams();
        httpParams.put("filename", fileName);
        httpParams.put("type", type);
        mModel.getOssToken(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView,mErrorHandler,new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> response) {
                        if(response!=null){
                            mRootView.ossTokenSuccess(response.getData());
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
        // The base cleanup runs first, then four injected references are dropped. A later
        // getOssUploadToken or addCompany call would hand NetObserver a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 添加公司数据请求
     *
     * @param avatar
     * @param companyName
     * @param companyIntroduce
     */
    public void addCompany(String avatar, String companyName, String companyIntroduce) {
        HttpParams params = new HttpParams();
        params.put("name", companyName);
        params.put("avatar", avatar);
        // TextUtils.isEmpty treats both null and "" as empty, so in either case the introduction
        // key is left out. The name and avatar keys are always put, whatever their value.
        if (!TextUtils.isEmpty(companyIntroduce)) {
            params.put("introduction", companyIntroduce);
        }
        mModel.saveCompany(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView,mErrorHandler, new NetCallback<BaseResponse<CompanyIndex>>() {
                    @Override
                    public void onSuccess(BaseResponse<CompanyIndex> response) {
                        // The view is checked for null before it is told that the save succeeded.
                        if(mRootView!=null){
                            mRootView.saveCompanySuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));

    }
}
