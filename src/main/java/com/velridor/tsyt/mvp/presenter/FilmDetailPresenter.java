/*
 * Backs the project detail activity. It loads project info, collects and follows, fetches an
 * upload token for voice comments, posts comments, checks purchases, loads card info and sends
 * support status, and it also asks for recording permissions at runtime. Each network method
 * passes an id or a built HttpParams to the model, wraps the result with NetRequestTransformer and
 * subscribes a NetObserver whose success callback passes the response or its data to a matching
 * view method. Only projectBaseInfo reacts to an error code; every other error callback is empty.
 * Permission requests rely on the injected RxPermissions and RxErrorHandler.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CheckOrder;
import com.velridor.tsyt.entity.ProjectBaseInfo;
import com.velridor.tsyt.entity.ProjectCardInfo;
import com.velridor.tsyt.entity.ProjectCollection;
import com.velridor.tsyt.mvp.contract.FilmDetailContract;
import com.velridor.tsyt.mvp.model.FilmDetailModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.FilmToast;
import com.velridor.tsyt.utils.oss.OssToken;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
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
public class FilmDetailPresenter extends BasePresenter<FilmDetailContract.Model, FilmDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Used only by getRecordPermission to ask for runtime permissions.
     */
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Takes the concrete FilmDetailModel rather than the contract's Model type, so the injector
     * must be able to supply that class.
     */
    @Inject
    public FilmDetailPresenter(FilmDetailModel model, FilmDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh chooses the view callback: true sends the data to projectBaseInfoRefreshSuccess,
     * false to projectBaseInfoSuccess. The view is null-checked here, not the response.
     */
    public void projectBaseInfo(String projId,boolean isRefresh){
        mModel.projectBaseInfo(projId)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<BaseResponse<ProjectBaseInfo>>(mRootView,mErrorHandler,true,new NetCallback<BaseResponse<ProjectBaseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectBaseInfo> projectBaseInfoBaseResponse) {
                        if (mRootView!=null){
                            if (isRefresh){
                                mRootView.projectBaseInfoRefreshSuccess(projectBaseInfoBaseResponse.getData());
                            }else {
                                mRootView.projectBaseInfoSuccess(projectBaseInfoBaseResponse.getData());
                            }

                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Only code 1010 gets a view callback, which receives the server message;
                        // all other codes are left to NetObserver and the error handler.
                        if (code==1010){
                            mRootView.projectNoExist(message);
                        }
                    }
                }));
    }

    /**
     * On success the server's message is shown with ToastUtils before the collection data is
     * passed to the view.
     */
    public void collectProj(String projectId) {
        mModel.collectionProj(projectId)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<BaseResponse<ProjectCollection>>(mRootView,mErrorHandler,new NetCallback<BaseResponse<ProjectCollection>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectCollection> projectCollectionBaseResponse) {
                        if (mRootView!=null){
                            ToastUtils.showShort(projectCollectionBaseResponse.getMessage());
                            mRootView.collectionProjSuccess(projectCollectionBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * On success the server's message is shown with FilmToast, then the returned ChangeState goes
     * to followStatusSuccess.
     */
    public void followStatus(String id) {
        mModel.followStatus(id)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<BaseResponse<ChangeState>>(mRootView,mErrorHandler,new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> changeStateBaseResponse) {
                        if (mRootView!=null){
                            FilmToast.showShort(changeStateBaseResponse.getMessage());
                            mRootView.followStatusSuccess(changeStateBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * On API 23 and above, RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are requested together at
     * runtime. Below that the success path runs at once. Plain denial and "never ask again" both
     * end in permissionToFail.
     */
    public void getRecordPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtil.requestPermission(
                    new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            getRecordPermissionSuccess();
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            mRootView.permissionToFail();
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            mRootView.permissionToFail();
                        }
                    }, mRxPermissions, mErrorHandler, Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            getRecordPermissionSuccess();
        }
    }

    /**
     * Only forwards to the view, so calling it directly skips the permission check entirely.
     */
    public void getRecordPermissionSuccess() {
        mRootView.getRecordPermissionSuccess();
    }

    /**
     * The upload name is the MD5 hex of the file's contents plus ".mp3", so the same recording
     * always yields the same name. The digest is computed on the calling thread before the request
     * is built, which reads the whole file there.
     */
    public void upLoadToken(String filePath,String newsId) {
        HttpParams params=new HttpParams();
        params.put("news_id", newsId);
        params.put("filename", EncryptUtils.encryptMD5File2String(filePath)+".mp3");
        params.put("type", "news_voice_comment");
        mModel.upLoadToken(params)
                .compose(new NetRequestTransformer<>(mRootView,false))
                .subscribe(new NetObserver(mRootView,mErrorHandler,new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> uploadTokenBaseResponse) {
                        if (uploadTokenBaseResponse!=null){
                            mRootView.getToken(uploadTokenBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * content uses textContent when it is non-empty and falls back to commentContent otherwise;
     * for example, textContent "" with commentContent "abc" sends "abc". An empty or null
     * replayCommentId becomes reply_id "0", and duration is sent only when vioceLength is
     * non-empty.
     */
    public void addComment(String projectId, String commentContent, String replayCommentId, String commentType, String vioceLength,String textContent) {
        HttpParams params=new HttpParams();
        params.put("project_id", projectId);
        if (!TextUtils.isEmpty(textContent)){
            params.put("content", textContent);
        }else {
            params.put("content", commentContent);
        }

        params.put("type", commentType);
        if (TextUtils.isEmpty(replayCommentId)){
            params.put("reply_id", "0");
        }else {
            params.put("reply_id", replayCommentId);
        }

        if (!TextUtils.isEmpty(vioceLength)){
            params.put("duration", vioceLength);
        }
        mModel.addComment(params)
                .compose(new NetRequestTransformer<>(mRootView,false))
                .subscribe(new NetObserver(mRootView,mErrorHandler,new NetCallback<BaseResponse<AddComment>>() {
                    @Override
                    public void onSuccess(BaseResponse<AddComment> addCommentBaseResponse) {
                        if (addCommentBaseResponse!=null){
                            mRootView.addCommentSuccess(addCommentBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * product_type is fixed to "project"; the other three values are sent exactly as passed, with
     * no emptiness check.
     */
    public void checkPurchase(String proId, String verifyUser,String type) {
        HttpParams params=new HttpParams();
        params.put("pro_id", proId);
        params.put("verify_user", verifyUser);
        params.put("type", type);
        params.put("product_type", "project");
        mModel.checkPurchase(params)
                .compose(new NetRequestTransformer<>(mRootView,false))
                .subscribe(new NetObserver(mRootView,mErrorHandler,new NetCallback<BaseResponse<CheckOrder>>() {
                    @Override
                    public void onSuccess(BaseResponse<CheckOrder> checkPurchaseBaseResponse) {
                        if (checkPurchaseBaseResponse!=null){
                            mRootView.checkPurchaseSuccess(checkPurchaseBaseResponse.getData());
                        }

                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * Sends only pro_id; a non-null response has its data passed to proInfoSuccess.
     */
    public void proInfo(String proId) {
        HttpParams params=new HttpParams();
        params.put("pro_id", proId);

        mModel.proInfo(params)
                .compose(new NetRequestTransformer<>(mRootView,false))
                .subscribe(new NetObserver(mRootView,mErrorHandler,new NetCallback<BaseResponse<ProjectCardInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectCardInfo> projectCardInfoBaseResponse) {
                        if (projectCardInfoBaseResponse!=null){
                            mRootView.proInfoSuccess(projectCardInfoBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * Unlike the other methods, the whole BaseResponse is passed to supportProjSuccess, not just
     * its data.
     */
    public void projectSupport(String id,String status) {
        HttpParams params=new HttpParams();
        params.put("id", id);
        params.put("status", status);

        mModel.projectSupport(params)
                .compose(new NetRequestTransformer<>(mRootView,false))
                .subscribe(new NetObserver(mRootView,mErrorHandler,new NetCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        if (stringBaseResponse!=null){
                            mRootView.supportProjSuccess(stringBaseResponse);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * mRxPermissions is not cleared here; the other four injected fields are nulled after the base
     * teardown and must not be used afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
