/*
 * Runs the network calls and the record-permission check behind a news comment screen, and reports
 * each result to the view. Each request method follows the same path. It packs its arguments into
 * HttpParams and calls the matching method on mModel. It composes a transformer built from
 * mRootView, then subscribes a NetObserver whose NetCallback passes the response data to one
 * mRootView method. The injected fields are set only after the constructor returns, so they must
 * not be used before injection. onDestroy clears four of them after the base cleanup.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.mvp.contract.VideoCommentContract;
import com.velridor.tsyt.mvp.model.VideoCommentModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.net.transformer.NetTransformer;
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

/**
 * 视频评论
 */
@ActivityScope
public class VideoCommentPresenter extends BasePresenter<VideoCommentContract.Model, VideoCommentContract.View> {
    /**
     * Passed to every NetObserver in this class and to the permission request, so it is shared by
     * all calls.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    /**
     * Used only by getRecordPermission to ask for runtime permissions.
     */
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public VideoCommentPresenter(VideoCommentModel model, VideoCommentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and only then are the injected references dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void newsdetail(String news_id) {
        // Fetches the article detail for news_id; the view is called only when both the response
        // and its data are non-null, so a missing article leads to no view call at all.
        HttpParams httpParams = new HttpParams();
        httpParams.put("news_id", news_id);
        mModel.getNewsArticle(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<ArticleDetail>>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ArticleDetail>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArticleDetail> response) {
                        if (response != null) {
                            ArticleDetail articleDetail = response.getData();
                            if (articleDetail != null){
                                mRootView.showNewsArticle(articleDetail);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * On Android 6.0 (API 23) and above, RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are requested at
     * runtime. A plain denial and a "never ask again" denial both end in permissionToFail, so the
     * view cannot tell them apart. Below API 23 the permissions are granted at install time, so
     * the request is skipped.
     */
    public void getRecordPermission() {
        //6.0系统要动态申请获取录音权限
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
                    }, mRxPermissions, mErrorHandler, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            // Both the granted path and the pre-6.0 path go through getRecordPermissionSuccess, so
            // the view sees one success callback either way.
            getRecordPermissionSuccess();
        }
    }

    /**
     * The single funnel through which a permission success reaches the view.
     */
    public void getRecordPermissionSuccess() {
        mRootView.getRecordPermissionSuccess();
    }

    //获取token
    public void upLoadToken(String path, String news_id) {
        // Requests an upload token for a voice comment on news_id. The response data is passed to
        // getToken once the response itself is non-null, even if that data is null.
        HttpParams httpParams = new HttpParams();
        httpParams.put("news_id", news_id);
        // The filename is the MD5 hex string of the file's contents plus ".mp3", so the same
        // recording always gets the same name, whatever its local path.
        httpParams.put("filename", EncryptUtils.encryptMD5File2String(path) + ".mp3");
        httpParams.put("type", "news_voice_comment");
        mModel.upLoadToken(httpParams).compose(new NetRequestTransformer<BaseResponse<OssToken>>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> response) {
                        if (response != null) {
                            mRootView.getToken(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * 添加评论
     */
    public void addComment(String news_id, String content, String reply, String type,String duration, String commentContent) {
        // Builds the add-comment request; only a non-null response reaches addCommentSuccess.
        HttpParams httpParams = new HttpParams();
        httpParams.put("news_id", news_id);
        // A non-empty commentContent takes priority over content. For example, content "hi" with
        // commentContent "" sends "hi", while commentContent "x" sends "x" whatever content holds.
        if (!TextUtils.isEmpty(commentContent)){
            httpParams.put("content", commentContent);
        } else {
            httpParams.put("content", content);
        }
        httpParams.put("type", type);
        // A null or empty reply is sent as reply_id "0", so the field is always present.
        if (TextUtils.isEmpty(reply)) {
            httpParams.put("reply_id", "0");
        } else {
            httpParams.put("reply_id", reply);
        }
        // duration is sent only when non-empty; otherwise the request has no duration field at
        // all.
        if (!TextUtils.isEmpty(duration)){
            httpParams.put("duration",duration);
        }
        mModel.addComment(httpParams).compose(new NetRequestTransformer<BaseResponse<AddComment>>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<AddComment>>() {
                    @Override
                    public void onSuccess(BaseResponse<AddComment> response) {
                        if (response != null) {
                            mRootView.addCommentSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * 获取评论列表
     */
    public void getComment(String news_id, int offset) {
        // Loads one page of comments starting at offset.
        HttpParams httpParams = new HttpParams();
        httpParams.put("news_id", news_id);
        httpParams.put("offset", offset);
        mModel.getCommentList(httpParams).compose(new NetRequestTransformer<BaseResponse<List<CommentList>>>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<CommentList>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CommentList>> response) {
                        if (response != null) {
                            // The list is passed on without a null check, so showCommentList must
                            // accept a null list as well as an empty one.
                            List<CommentList> commentLists = response.getData();
                            mRootView.showCommentList(commentLists);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * 点赞
     */
    public void zanComment(String comment_id, int position) {
        // Only comment_id is sent; position is captured by the callback and handed back with the
        // result so the view knows which row to update.
        HttpParams httpParams = new HttpParams();
        httpParams.put("comment_id", comment_id);
        mModel.zanComment(httpParams).compose(new NetRequestTransformer<BaseResponse<ChangeState>>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        if (response != null) {
                            mRootView.zanCommentSuccess(response.getData(), position);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * 删除评论
     */
    public void deleteComment(String comment_id, int position) {
        // Same pattern as zanComment: position is not sent but returned to deleteCommentSuccess
        // with the response data.
        HttpParams httpParams = new HttpParams();
        httpParams.put("comment_id", comment_id);
        mModel.deleteComment(httpParams).compose(new NetRequestTransformer<BaseResponse<AddComment>>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<AddComment>>() {
                    @Override
                    public void onSuccess(BaseResponse<AddComment> response) {
                        if (response != null) {
                            mRootView.deleteCommentSuccess(response.getData(), position);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    public void likeArticle(String news_id) {
        HttpParams params = new HttpParams();
        params.put("news_id", news_id);
        // This call uses NetTransformer instead of NetRequestTransformer. The server message is
        // shown as a toast before the ChangeState is passed to getLikeArticle.
        mModel.likeArticle(params)
                .compose(new NetTransformer<BaseResponse<ChangeState>>(mRootView))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> data) {
                        ToastUtils.showShort(data.getMessage());
                        mRootView.getLikeArticle(data.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    public void collectArticle(String news_id) {
        HttpParams params = new HttpParams();
        params.put("news_id", news_id);
        // Toasts the server message, then passes the returned ChangeState to newsCollectSuccess;
        // both happen only when the response is non-null.
        mModel.newsCollect(params).compose(new NetRequestTransformer<BaseResponse<ChangeState>>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        if (response != null) {
                            ToastUtils.showShort(response.getMessage());
                            mRootView.newsCollectSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }
}
