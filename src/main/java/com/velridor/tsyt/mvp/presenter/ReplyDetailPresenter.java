/*
 * Drives a reply detail screen. It asks for audio-recording and storage permissions, loads reply
 * lists, posts a text or voice reply, marks a message read and fetches an upload token. Each
 * request builds an HttpParams map, calls the matching model method, composes it with
 * NetRequestTransformer on the view, and subscribes a NetObserver whose success callback passes
 * the response body or message to the view. The list loaders also call doFinal on the view when
 * their stream ends. onDestroy clears the injected error handler, application, image loader and
 * app manager, so requests and permission checks belong before that point.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.HaveRead;
import com.velridor.tsyt.entity.ReplyData;
import com.velridor.tsyt.mvp.contract.ReplyDetailContract;
import com.velridor.tsyt.mvp.model.ReplyDetailModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.oss.OssToken;
import com.blankj.utilcode.util.EncryptUtils;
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
public class ReplyDetailPresenter extends BasePresenter<ReplyDetailContract.Model, ReplyDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Used only by getRecordPermission, to ask for runtime permissions.
     */
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    @Inject
    public ReplyDetailPresenter(ReplyDetailModel model, ReplyDetailContract.View rootView) {
        // The model arrives as the concrete ReplyDetailModel, so the graph must bind that class
        // and not only the contract interface.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Then the injected references are dropped, so the presenter no
        // longer holds the application or the shared helpers once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void submitReplyContent() {

    }

    public void uploadRecordVoice() {

    }

    public void getRecordPermission() {
        // Asks for RECORD_AUDIO and WRITE_EXTERNAL_STORAGE together in one request, using the
        // injected RxPermissions and error handler.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Success goes through the public getRecordPermissionSuccess, which only forwards
                // to the view.
                getRecordPermissionSuccess();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A plain denial and a denial with never-ask-again end the same way, so the view
                // cannot tell them apart from these callbacks.
                mRootView.permissionToFail();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.permissionToFail();
            }
        }, mRxPermissions, mErrorHandler, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void getRecordPermissionSuccess() {
        mRootView.getRecordPermissionSuccess();
    }

    /**
     * 获取消息列表
     */
    public void getMsgReplyList(String offset, String length, String catType) {
        // The strings go in as given. For example, offset "0", length "20" and cat_type "1"
        // produce exactly those three keys.
        HttpParams httpParams = new HttpParams();
        httpParams.put("offset", offset);
        httpParams.put("length", length);
        httpParams.put("cat_type", catType);
        // doFinally comes after the transformer, so the view's doFinal fires once the stream ends,
        // whether by success, error or disposal.
        mModel.getMsgReplyList(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<List<ReplyData>>>(mRootView, false))
                .doFinally(() -> mRootView.doFinal())
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<ReplyData>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ReplyData>> result) {
                        // A null response is dropped with no list callback to the view; doFinal
                        // still runs.
                        if (result != null) {
                            mRootView.getMsgReplyListSucess(result.getData());
                        }
                    }

                    // This callback adds no handling on failure, so the only view call made here
                    // on that path is doFinal.
                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    /**
     * 获取消息列表
     */
    public void getMsgReplyList(HttpParams httpParams) {
        // Takes a ready parameter map, calls getMsgReplyListNew and reports through
        // getMsgReplyListNewSucess rather than getMsgReplyListSucess.
        mModel.getMsgReplyListNew(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<List<ReplyData>>>(mRootView, false))
                .doFinally(() -> mRootView.doFinal())
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<ReplyData>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ReplyData>> result) {
                        if (result != null) {
                            mRootView.getMsgReplyListNewSucess(result.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    /**
     * 获取消息列表
     */
    public void getMsgReplyListV1(HttpParams httpParams) {
        // Same flow as the HttpParams overload above but through getMsgReplyListNewV1. Both report
        // to getMsgReplyListNewSucess, so the view cannot tell which call answered.
        mModel.getMsgReplyListNewV1(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<List<ReplyData>>>(mRootView, false))
                .doFinally(() -> mRootView.doFinal())
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<ReplyData>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ReplyData>> result) {
                        if (result != null) {
                            mRootView.getMsgReplyListNewSucess(result.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    /**
     * 回复
     */
    public void replyMsg(String id, String type, String content, String duration) {
        // id, type and content are always sent, whatever the type.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        httpParams.put("type", type);
        httpParams.put("content", content);
        // duration is added only when type is exactly "2". For example, type "2" with duration
        // "15" sends four keys, while type "1" sends three and ignores duration. TextUtils.equals
        // also treats a null type as not "2".
        if (TextUtils.equals(type, "2")) {
            httpParams.put("duration", duration);
        }
        // This chain has no doFinally, so the view's doFinal is not called for replies.
        mModel.replyMsg(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<ReplyData>>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ReplyData>>() {
                    @Override
                    public void onSuccess(BaseResponse<ReplyData> result) {
                        if (result != null) {
                            // The view receives the response message, not its data.
                            mRootView.replyMsgSucess(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    /**
     * 已读消息
     */
    public void readMsg(String id, String type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        httpParams.put("type", type);
        // On success the view gets the HaveRead body. A null result reaches the view with nothing.
        mModel.readMsg(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<HaveRead>>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<HaveRead>>() {
                    @Override
                    public void onSuccess(BaseResponse<HaveRead> result) {
                        if (result != null) {
                            mRootView.readMsgSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    /**
     * 上传token
     */
    public void upLoadToken(String filePath, String newsId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("news_id", newsId);
        // The name is the MD5 hex of the file's contents plus ".mp3", so two files with identical
        // bytes get the same name whatever their paths.
        httpParams.put("filename", EncryptUtils.encryptMD5File2String(filePath) + ".mp3");
        // The fixed type "news_voice_comment" is sent with every token request from this method.
        httpParams.put("type", "news_voice_comment");
        mModel.upLoadToken(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<OssToken>>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> result) {
                        if (result != null) {
                            // The OssToken body is handed to the view unchanged.
                            mRootView.upLoadTokenSucess(result.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }
}
