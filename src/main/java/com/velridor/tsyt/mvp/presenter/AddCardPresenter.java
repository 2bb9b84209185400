/*
 * Backs the add-bank-card screen. It requests storage and camera permissions, obtains an upload
 * credential for a file, records a saved document, submits a new card, and looks up card details
 * or card info. Every network method follows one path: build an HttpParams map, call the matching
 * model method, apply NetRequestTransformer bound to the view, and subscribe a NetObserver whose
 * onSuccess passes response.getData() to a view callback. Permission outcomes come back through
 * PermissionUtil, which uses the injected RxPermissions and error handler. No method checks that
 * another ran first.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddBankCardBean;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.mvp.contract.AddCardContract;
import com.velridor.tsyt.mvp.model.AddCardModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.oss.OssToken;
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
public class AddCardPresenter extends BasePresenter<AddCardContract.Model, AddCardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Used only by requestPermission, which passes it to PermissionUtil together with
     * mErrorHandler.
     */
    @Inject
    RxPermissions mRxPermissions;

    @Inject
    public AddCardPresenter(AddCardModel model, AddCardContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 请求存储与相机权限
     */
    public void requestPermission() {
        // All three permissions are requested in one call. Ordinary denial and denial with
        // never-ask-again both lead to permissionToFail, so the view cannot tell them apart.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (mRootView != null) {
                    mRootView.getRequestPermission();
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                if (mRootView != null) {
                    mRootView.permissionToFail();
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (mRootView != null) {
                    mRootView.permissionToFail();
                }
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * 图片对象存储服务的凭证
     */
    public void getUploadToken(String type, String path) {
        HttpParams params = new HttpParams();
        // type and path go to the server unchanged and are also handed back to oosTokenSuccess.
        // This lets the view match the credential to the file it asked about.
        params.put("type", type);
        params.put("filename", path);
        mModel.getUploadToken(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> response) {
                        if (mRootView != null) {
                            mRootView.oosTokenSuccess(type, path, response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                }));
    }

    /**
     * 上传完成 保存图片
     */
    public void getUploadToken(String type, String documentName, String documentFile) {
        // Despite sharing the name of the two-argument overload, this calls saveDocument with
        // document_name and document_file. The view receives a SaveDocument through saveDocument.
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("document_name", documentName);
        params.put("document_file", documentFile);
        mModel.saveDocument(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SaveDocument>>() {
                    @Override
                    public void onSuccess(BaseResponse<SaveDocument> response) {
                        if (mRootView != null) {
                            mRootView.saveDocument(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                }));
    }

    /**
     * 添加银行卡
     */
    public void addBankCard(AddBankCardBean cardBean, String dividend) {
        HttpParams params = new HttpParams();
        // The four card fields are read from cardBean without null checks, so a null cardBean
        // throws before any request is built.
        params.put("accountNo", cardBean.getAccountNo());
        params.put("idCardCode", cardBean.getIdCardCode());
        params.put("name", cardBean.getName());
        params.put("bankPreMobile", cardBean.getBankPreMobile());
        // dividend becomes a 0/1 flag. null or "" sends 0, while any other text, even "0", sends
        // 1, because TextUtils.isEmpty tests only for null or zero length.
        params.put("dividend", TextUtils.isEmpty(dividend) ? 0 : 1);
        mModel.addBankCard(params)
                .compose(new NetRequestTransformer<>(mRootView, true, "正在保存，请稍后", false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (mRootView != null) {
                            mRootView.addBankCardSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                }));
    }

    /**
     * 获取银行卡详情
     *
     * @param cardId 卡ID
     * @param cardNo 银行卡号
     */
    public void cardDetail(String cardId, String cardNo) {
        HttpParams params = new HttpParams();
        // Exactly one key is sent. card_id is used when cardId is non-empty, otherwise
        // card_number. For cardId "" and cardNo "6222" the map holds only card_number=6222. When
        // both are given, cardNo is ignored.
        if(TextUtils.isEmpty(cardId)) {
            params.put("card_number", cardNo);
        } else {
            params.put("card_id", cardId);
        }
        mModel.cardDetail(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<BankCardBean.ListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BankCardBean.ListBean> response) {
                        mRootView.cardDetailSuccess(response.getData());
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                }));
    }

    /**
     * 查询银行卡信息
     */
    public void cardInfo(String cardNumber) {
        HttpParams params = new HttpParams();
        // Sends only card_number, and the server's reply reaches the view as a String through
        // cardInfoSuccess.
        params.put("card_number", cardNumber);
        mModel.cardInfo(params).compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        mRootView.cardInfoSuccess(response.getData());
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The four fields are nulled after the base teardown. mRxPermissions is left as it is.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
