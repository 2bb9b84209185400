/*
 * Drives the bank card entry screen. It requests storage and camera permissions, fetches an upload
 * token for a file and saves a document record, reporting each success to the view. Both network
 * calls follow one pattern: build HttpParams, call the model, pass the Observable through
 * NetRequestTransformer, and subscribe with a NetObserver whose callback forwards getData to the
 * view if the view still exists. The presenter keeps no state between the token call and the save
 * call, so the caller decides how they are sequenced.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.mvp.contract.InputBankCardContract;
import com.velridor.tsyt.mvp.model.InputBankCardModel;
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
 * 录入银行卡
 */

@ActivityScope
public class InputBankCardPresenter extends BasePresenter<InputBankCardModel, InputBankCardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Needed by requestPermission, which hands it to PermissionUtil along with mErrorHandler.
     */
    @Inject
    RxPermissions mRxPermissions;

    @Inject
    public InputBankCardPresenter(InputBankCardModel model, InputBankCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 申请权限
     */
    public void requestPermission() {
        // All three permissions are requested in a single call. The view is told only when the
        // request succeeds; any refusal is just logged as a JSON list of the refused permissions.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                                             @Override
                                             public void onRequestPermissionSuccess() {
                                                 if (mRootView != null) {
                                                     mRootView.getRequestPermission();
                                                 }
                                             }

                                             // A plain denial and a denial with never-ask-again
                                             // are logged under different tags, and neither one
                                             // reaches the view.
                                             @Override
                                             public void onRequestPermissionFailure(List<String> permissions) {
                                                 LogUtils.warnInfo("拒绝的权限", GsonUtils.toJson(permissions));
                                             }

                                             @Override
                                             public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                                 LogUtils.warnInfo("拒绝的权限不在询问", GsonUtils.toJson(permissions));
                                             }
                                         }, mRxPermissions, mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /**
     * 获取上传token
     *
     * @param type     类型
     * @param filename 文件名
     */
    public void getUploadToken(final String type, final String filename) {
        // type and filename are sent as request fields and are also handed back to the view
        // together with the token. This lets the view match each token to its file; for example,
        // two calls for two files can answer in either order.
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("filename", filename);
        mModel.getUploadToken(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> baseResponse) {
                        if (mRootView != null) {
                            // The view may be gone when the reply arrives, hence the null check
                            // before forwarding.
                            mRootView.oosTokenSuccess(type, filename, baseResponse.getData());
                        }
                    }

                    // A failure is not forwarded, so the view gets no token callback when the
                    // request fails.
                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }

    /**
     * 保存证件
     *
     * @param type          类型
     * @param documentName  文件名
     * @param documentValue 文件
     */
    public void getUploadToken(final String type, final String documentName, final String documentValue) {
        // This three-argument overload saves a document rather than fetching a token. Its params
        // use the keys document_name and document_file, and it calls the model's saveDocument.
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("document_name", documentName);
        params.put("document_file", documentValue);
        mModel
                .saveDocument(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SaveDocument>>() {
                    @Override
                    public void onSuccess(BaseResponse<SaveDocument> baseResponse) {
                        // On success the SaveDocument data goes to the view's saveDocument. On
                        // failure nothing is reported to the view.
                        if (mRootView != null) {
                            mRootView.saveDocument(baseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }


                }));
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the injected references are cleared. The network callbacks
        // above touch only mRootView, not these fields.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
