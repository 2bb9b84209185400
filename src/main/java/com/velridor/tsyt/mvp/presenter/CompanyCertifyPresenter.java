/*
 * Drives the company certification screen. It fetches an upload token for a file, submits the
 * company and representative details, submits a money amount against a verification id, and asks
 * for camera and storage permissions before the view captures or picks pictures. Each network call
 * builds an HttpParams map and sends it through the model and the shared NetRequestTransformer. A
 * NetObserver then reports the response data to the matching view method. Permission outcomes go
 * back to the view as either getCaptureAndPicPermissionSucess or permissionToFail.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.os.Build;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.VerifiedInfo;
import com.velridor.tsyt.mvp.contract.CompanyCertifyContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.oss.OssToken;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CompanyCertifyPresenter extends BasePresenter<CompanyCertifyContract.Model, CompanyCertifyContract.View> {
    /**
     * Needed by getPicCameraPermission to run the runtime permission request.
     */
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CompanyCertifyPresenter(CompanyCertifyContract.Model model, CompanyCertifyContract.View rootView) {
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
     * type is sent to the server and also handed back with the token. For example,
     * getUploadToken("x", "a.jpg") sends {type: x, filename: a.jpg}, and on success calls
     * oosTokenSuccess("x", token), so the view can match each token to the request that asked for
     * it.
     */
    public void getUploadToken(String type,String filename) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("type",type);
        httpParams.put("filename",filename);
        mModel.getUploadToken(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> ossTokenBaseResponse) {
                        // The type captured from the method argument is passed back unchanged.
                        if (mRootView != null)
                            mRootView.oosTokenSuccess(type,ossTokenBaseResponse.getData());
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * Each of the fourteen arguments goes into HttpParams under a key of the same name, so
     * renaming a key changes what the server receives; null arguments are passed to put unchanged.
     */
    public void companyCertify(String subject_name, String unified_credit_code, String business_license, String account_name, String account_bank, String public_account, String legal_name, String legal_no, String legal_front, String legal_back, String manager_name, String manager_no, String manager_front, String manager_back) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("subject_name",subject_name);
        httpParams.put("unified_credit_code",unified_credit_code);
        httpParams.put("business_license",business_license);
        httpParams.put("account_name",account_name);
        httpParams.put("account_bank",account_bank);
        httpParams.put("public_account",public_account);
        httpParams.put("legal_name",legal_name);
        httpParams.put("legal_no",legal_no);
        httpParams.put("legal_front",legal_front);
        httpParams.put("legal_back",legal_back);
        httpParams.put("manager_name",manager_name);
        httpParams.put("manager_no",manager_no);
        httpParams.put("manager_front",manager_front);
        httpParams.put("manager_back",manager_back);

        mModel.companyCertify(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<VerifiedInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<VerifiedInfo> verifiedInfoBaseResponse) {
                        // The toast shows the server's message before the view check, so it
                        // appears even if the view is already gone.
                        ToastUtils.showLong(verifiedInfoBaseResponse.message);
                        if (mRootView != null)
                            mRootView.companyCertifySucess(verifiedInfoBaseResponse.getData());
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * The amount and the id are both sent as strings, with no parsing or checks here.
     */
    public void companyCertifyMoney(String money,String verified_id) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("money",money);
        httpParams.put("verified_id",verified_id);
        mModel.companyCertifyMoney(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<VerifiedInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<VerifiedInfo> verifiedInfoBaseResponse) {
                        if (mRootView != null)
                            mRootView.companyCertifyMoneySucess(verifiedInfoBaseResponse.getData());
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * On API 23 (M) and later the three permissions are requested at runtime; on earlier versions
     * they are granted at install time, so the success path runs at once.
     */
    public void getPicCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            getPicCameraPermissionSuccess();
                        }

                        // A plain denial and a denial marked never ask again both end in
                        // permissionToFail, so the view cannot tell the two apart.
                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            mRootView.permissionToFail();
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            mRootView.permissionToFail();
                        }
                    }, mRxPermissions, mErrorHandler,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
        } else {
            getPicCameraPermissionSuccess();
        }
    }

    /**
     * Shared by the pre-M branch and the granted callback, so both report success through the same
     * view call.
     */
    public void getPicCameraPermissionSuccess() {
        mRootView.getCaptureAndPicPermissionSucess();
    }
}
