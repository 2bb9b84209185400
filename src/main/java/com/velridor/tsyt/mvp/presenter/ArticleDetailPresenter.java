/*
 * Drives the article detail screen: loading the article and its comments, following a user, liking
 * and collecting the article, adding, liking and deleting comments, and the recording permission
 * and upload-token steps used for voice comments. Each request method puts its arguments into an
 * HttpParams, calls the matching model request, composes it with a network transformer built on
 * mRootView, and subscribes a NetObserver whose NetCallback hands the result to the view. No
 * method returns data; results reach the screen only through view callbacks. The injected fields
 * are set after construction, and four of them are cleared in onDestroy.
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
import com.velridor.tsyt.mvp.contract.ArticleDetailContract;
import com.velridor.tsyt.mvp.model.ArticleDetailModel;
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
 * Activity scope means one presenter is shared within a single activity's component.
 */
@ActivityScope
public class ArticleDetailPresenter extends BasePresenter<ArticleDetailContract.Model, ArticleDetailContract.View> {
    /**
     * These fields are set after the constructor returns (see
     * ArticleDetailPresenter_Factory.get()), so they are still null inside the constructor.
     */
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

    @Inject
    public ArticleDetailPresenter(ArticleDetailModel model, ArticleDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the error handler, app manager, image loader and application after the base cleanup;
     * mRxPermissions is left as it is. The request methods pass mErrorHandler to NetObserver, so
     * they should not be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 首页新闻详情
     */
    public void newsdetail(String news_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("news_id", news_id);
        mModel.getNewsArticle(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<ArticleDetail>>(mRootView,false))
                .subscribe(new NetObserver<>(mRootView,mErrorHandler,
                        new NetCallback<BaseResponse<ArticleDetail>>() {
                            @Override
                            public void onSuccess(BaseResponse<ArticleDetail> response) {
                                // Nothing reaches the view if the response or its data is null, so
                                // the screen keeps whatever it showed before.
                                if (response!=null){
                                    ArticleDetail data = response.getData();
                                    if (data!=null){
                                        mRootView.showNewsArticle(data);
                                    }
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        }));
    }


    /**
     * 新闻资讯评论列表
     * @param news_id
     * @param offset
     */
    public void getComment(String news_id,int offset) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("news_id", news_id);
        httpParams.put("offset", offset);
        // offset goes into the params as an int, while the ids go in as strings.
        mModel.getCommentList(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<List<CommentList>>>(mRootView,false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler,
                        new NetCallback<BaseResponse<List<CommentList>>>() {
                            @Override
                            public void onSuccess(BaseResponse<List<CommentList>> response) {
                                if (response!=null){
                                    List<CommentList> data = response.getData();
                                    // Unlike newsdetail, the data is forwarded even when null, so
                                    // showCommentList has to handle a null list.
                                    mRootView.showCommentList(data);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        }
                ));
    }

    /**
     * 关注用户
     * @param user_id
     */
    public void follow(String user_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", user_id);
        mModel.follow(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<ChangeState>>(mRootView,false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler,
                        new NetCallback<BaseResponse<ChangeState>>() {
                            @Override
                            public void onSuccess(BaseResponse<ChangeState> response) {
                                if (response!=null){
                                    // The whole response, not just its data, goes to the view, so
                                    // followSuccess can read both the message and the ChangeState.
                                    mRootView.followSuccess(response);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        }));
    }

    /**
     * 获取录音权限
     */
    public void getRecordPermission() {
        // Runtime permission requests exist from Android 6.0 (API 23); on older versions
        // permissions are granted at install, so the success path is taken at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {

                @Override
                public void onRequestPermissionSuccess() {
                    getRecordPermissionSuccess();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    // Both denial callbacks lead to the same view call, so the view cannot tell a
                    // plain denial from one marked never ask again.
                    mRootView.permissionToFail();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    mRootView.permissionToFail();

                }
            }, mRxPermissions, mErrorHandler, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            getRecordPermissionSuccess();
        }
    }

    /**
     * Only forwards to the view; both the pre-6.0 branch and the granted callback reach the view
     * through here.
     */
    public void getRecordPermissionSuccess(){
        mRootView.getRecordPermissionSuccess();
    }

    /**
     * 赞评论
     * @param comment_id
     * @param position
     */
    public void zanComment(String comment_id, int position) {
        // position is not sent to the server; the callback captures it so the view knows which
        // item the result belongs to.
        HttpParams httpParams = new HttpParams();
        httpParams.put("comment_id", comment_id);
        mModel.zanComment(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<ChangeState>>(mRootView,false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler,
                        new NetCallback<BaseResponse<ChangeState>>() {
                            @Override
                            public void onSuccess(BaseResponse<ChangeState> response) {
                                if (response!=null){
                                    mRootView.zanCommentSuccess(response.getData(),position);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        }));
    }


    /**
     * 删除评论
     * @param comment_id
     * @param position
     */
    public void deleteComment(String comment_id, int position) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("comment_id", comment_id);
        // As with zanComment, position only travels to deleteCommentSuccess together with the
        // returned data.
        mModel.deleteComment(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<AddComment>>(mRootView,false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler,
                        new NetCallback<BaseResponse<AddComment>>() {
                            @Override
                            public void onSuccess(BaseResponse<AddComment> response) {
                                if (response!=null){
                                    mRootView.deleteCommentSuccess(response.getData(),position);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        }));
    }

    /**
     * 收藏文章
     * @param news_id
     */
    public void collectArticle(String news_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("news_id", news_id);
        mModel.newsCollect(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<ChangeState>>(mRootView,false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler,
                        new NetCallback<BaseResponse<ChangeState>>() {
                            @Override
                            public void onSuccess(BaseResponse<ChangeState> response) {
                                if (response!=null){
                                    // The server's message is shown as a short toast before the
                                    // view receives the new collect state.
                                    ToastUtils.showShort(response.getMessage());
                                    mRootView.newsCollectSuccess(response.getData());
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        }));
    }

    /**
     * 添加评论
     * @param news_id
     * @param content
     * @param reply_id
     * @param type
     * @param duration
     * @param textContent
     */
    public void addComment(String news_id, String content, String reply_id, String type, String duration,String textContent) {
        // A non-empty textContent wins over content: with textContent "hi" and content "x" the
        // server gets "hi", and with textContent empty it gets "x". An empty or null reply_id is
        // sent as "0", and duration is left out entirely when empty, so a plain text comment
        // carries no duration key.
        HttpParams httpParams = new HttpParams();
        httpParams.put("news_id", news_id);
        if (!TextUtils.isEmpty(textContent)){
            httpParams.put("content", textContent);
        }else {
            httpParams.put("content", content);
        }
        httpParams.put("type", type);
        if (TextUtils.isEmpty(reply_id)){
            httpParams.put("reply_id", "0");
        }else {
            httpParams.put("reply_id", reply_id);
        }
        if (!TextUtils.isEmpty(duration)){
            httpParams.put("duration", duration);
        }
        mModel.addComment(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<AddComment>>(mRootView,false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler,
                        new NetCallback<BaseResponse<AddComment>>() {
                            @Override
                            public void onSuccess(BaseResponse<AddComment> response) {
                                if (response!=null){
                                    mRootView.addCommentSuccess(response.getData());
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        }));
    }

    /**
     * 获取音频token
     * @param filePath
     * @param news_id
     */
    public void upLoadToken(String filePath, String news_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("news_id", news_id);
        // The MD5 digest of the file's contents, as a hex string, names the upload, so the same
        // audio content always gets the same name "<md5>.mp3" whatever its local path; the hashing
        // reads the whole file on the calling thread.
        final String fileMd5 = EncryptUtils.encryptMD5File2String(filePath);
        httpParams.put("filename", fileMd5+".mp3");
        // The type value is fixed, so every token requested here is for a news voice comment.
        httpParams.put("type", "news_voice_comment");
        mModel.upLoadToken(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<OssToken>>(mRootView,false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler,
                        new NetCallback<BaseResponse<OssToken>>() {
                            @Override
                            public void onSuccess(BaseResponse<OssToken> response) {
                                if (response!=null){
                                    // The token goes to the view through getToken; this presenter
                                    // does not perform the upload itself.
                                    mRootView.getToken(response.getData());
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {

                            }
                        }));
    }

    /**
     * 点赞新闻/取消点赞新闻
     * @param newsId
     */
    public void likeArticle(String newsId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("news_id", newsId);
        // Uses NetTransformer with the view alone, unlike the other requests here, which use
        // NetRequestTransformer with a false flag.
        mModel.likeArticle(httpParams)
                .compose(new NetTransformer<BaseResponse<ChangeState>>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler,new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        // One request serves both like and unlike; the server's message is toasted
                        // and the returned ChangeState is handed to the view.
                        ToastUtils.showShort(response.getMessage());
                        mRootView.getLikeArticle(response.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }
}
