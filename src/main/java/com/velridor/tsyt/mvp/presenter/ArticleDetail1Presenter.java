/*
 * Drives an article-detail screen. It loads the article, its comments and its recommendations, and
 * handles follow, comment likes, article likes, favourites, and posting and deleting comments. It
 * also handles the audio-recording permission and the upload-token request used for voice
 * comments. Every network method follows one shape: build HttpParams, call the matching model
 * method, wrap the stream in a transformer bound to mRootView, and forward the response from
 * NetObserver's onSuccess to a view callback. addComment accepts an audio url and duration in
 * place of text, so voice and text comments share one endpoint. The injected fields are set after
 * construction, and four of them are nulled in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.mvp.contract.ArticleDetail1Contract;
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

@ActivityScope
public class ArticleDetail1Presenter
        extends BasePresenter<ArticleDetail1Contract.Model, ArticleDetail1Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    /**
     * Only getRecordPermission uses this, to request the recording and storage permissions.
     */
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    AppManager mAppManager;

    /**
     * Only model and view exist at this point; the injected fields are filled in after this
     * returns.
     */
    @Inject
    public ArticleDetail1Presenter(ArticleDetail1Contract.Model model, ArticleDetail1Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base cleanup runs first, then four injected references are released, so no further
     * requests should be made through this presenter.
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
     * Loads one article by its id. Only a non-null response carrying non-null data reaches
     * showNewsArticle. Errors are dropped silently, so the view gets no callback on failure.
     */
    public void newsdetail(String newsId) {
        HttpParams params = new HttpParams();
        params.put("news_id", newsId);
        mModel.getNewsArticle(params)
                .compose(new NetRequestTransformer<BaseResponse<ArticleDetail>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<ArticleDetail>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ArticleDetail>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArticleDetail> response) {
                        if (response != null) {
                            ArticleDetail data = response.getData();
                            if (data != null) {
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
     * offset is sent unchanged alongside news_id. Unlike newsdetail, the data list is passed on
     * even when it is null, so showCommentList must handle a null list.
     */
    public void getComment(String newsId, int offset) {
        HttpParams params = new HttpParams();
        params.put("news_id", newsId);
        params.put("offset", offset);
        mModel.getCommentList(params)
                .compose(new NetRequestTransformer<BaseResponse<List<CommentList>>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<List<CommentList>>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<CommentList>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CommentList>> response) {
                        if (response != null) {
                            List<CommentList> data = response.getData();
                            mRootView.showCommentList(data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * Hands the whole response, not just its data, to followSuccess, so the view reads the
     * ChangeState itself.
     */
    public void follow(String userId) {
        HttpParams params = new HttpParams();
        params.put("user_id", userId);
        mModel.follow(params)
                .compose(new NetRequestTransformer<BaseResponse<ChangeState>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<ChangeState>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        if (response != null) {
                            mRootView.followSuccess(response);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * position is never sent to the server. It is kept in the callback closure and returned with
     * the result, so the view knows which comment the new state belongs to.
     */
    public void zanComment(String commentId, int position) {
        HttpParams params = new HttpParams();
        params.put("comment_id", commentId);
        mModel.zanComment(params)
                .compose(new NetRequestTransformer<BaseResponse<ChangeState>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<ChangeState>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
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
     * 发布评论
     *
     * @param newsId   新闻id
     * @param content  评论内容
     * @param detailId 回复的评论id
     * @param type     类型
     * @param duration 语音时长
     * @param url      语音url
     */
    public void addComment(String newsId, String content, String detailId,String type, String duration, String url) {
        // Assembles the request fields. Only duration is optional, and content and reply_id are
        // always present.
        HttpParams params = new HttpParams();
        params.put("news_id", newsId);
        // A non-empty url replaces the text. For example, url "a.mp3" with content "hi" sends
        // content=a.mp3, and "hi" is not sent at all.
        if(!TextUtils.isEmpty(url)){
            params.put("content", url);
        }else{
            params.put("content", content);
        }

        params.put("type", type);
        // When there is no comment being replied to (detailId null or empty), reply_id is still
        // sent, with the value "0".
        if(TextUtils.isEmpty(detailId) ){
            params.put("reply_id", "0");
        }else {
            params.put("reply_id", detailId);
        }
        // duration is added only when non-empty, so a plain text comment carries no duration
        // field.
        if(!TextUtils.isEmpty(duration) ){
            params.put("duration", duration);
        }


        mModel.addComment(params)
                .compose(new NetRequestTransformer<BaseResponse<AddComment>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<AddComment>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<AddComment>>() {
                    @Override
                    public void onSuccess(BaseResponse<AddComment> response) {
                        if (response != null) {
                            mRootView.addCommentSuccess(response.getData());
                        }
                    }

                    // Besides upLoadToken, this is the only request here that reports failure to
                    // the view; a null msg produces no callback.
                    @Override
                    public void onError(int code, String msg) {
                        if(msg!=null){
                            mRootView.addCommentFailed(msg);
                        }
                    }
                }));
    }

    /**
     * 请求录音权限
     */
    public void getRecordPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果设备大于6.0，使用动态权限请求，否则直接已获取权限
            // Success goes through getRecordPermissionSuccess, the same path the pre-6.0 branch
            // takes. Both kinds of denial, including never-ask-again, end in permissionToFail.
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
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
            }, mRxPermissions, mErrorHandler, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            getRecordPermissionSuccess();
        }
    }

    /**
     * Both the pre-6.0 branch and the granted-permission callback reach the view through this
     * single method.
     */
    public void getRecordPermissionSuccess() {
        mRootView.getRecordPermissionSuccess();
    }

    /**
     * Requests an upload token for a recorded voice file, tagged with the article id and the type
     * "news_voice_comment".
     */
    public void upLoadToken(String filePath, String newId) {
        HttpParams params = new HttpParams();
        params.put("news_id", newId);
        // The filename is the MD5 of the file's contents plus ".mp3", so identical recordings map
        // to the same name. The file at filePath must be readable when this runs, because its
        // bytes are hashed here.
        params.put("filename", EncryptUtils.encryptMD5File2String(filePath) + ".mp3");
        params.put("type", "news_voice_comment");
        mModel.upLoadToken(params)
                .compose(new NetRequestTransformer<BaseResponse<OssToken>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<OssToken>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> response) {
                        if (response != null) {
                            mRootView.getToken(response.getData());
                        }
                    }

                    // Failure is forwarded to getTokenFailed with msg exactly as received, so the
                    // view should not assume it is non-null.
                    @Override
                    public void onError(int code, String msg) {
                        mRootView.getTokenFailed(msg);
                    }
                }));
    }

    /**
     * Uses NetTransformer(mRootView) rather than NetRequestTransformer. On success the server's
     * message is shown as a toast, and then the ChangeState goes to getLikeArticle.
     */
    public void likeArticle(String newsId) {
        HttpParams params = new HttpParams();
        params.put("news_id", newsId);
        mModel.likeArticle(params)
                .compose(new NetTransformer<>(mRootView))
                .subscribe(new NetObserver<BaseResponse<ChangeState>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        ToastUtils.showShort(response.getMessage());
                        mRootView.getLikeArticle(response.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }


    /**
     * Same toast-then-view pattern as likeArticle, but through the request transformer, with a
     * null check on the response and the model's newsCollect call.
     */
    public void collectArticle(String newsId) {
        HttpParams params = new HttpParams();
        params.put("news_id", newsId);
        mModel.newsCollect(params)
                .compose(new NetRequestTransformer<BaseResponse<ChangeState>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<ChangeState>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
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

    /**
     * Sends only comment_id. As in zanComment, position stays local and is returned with the
     * AddComment result so the view can tell which item was removed.
     */
    public void deleteComment(String commentId, int position) {
        HttpParams params = new HttpParams();
        params.put("comment_id", commentId);
        mModel.deleteComment(params)
                .compose(new NetRequestTransformer<BaseResponse<AddComment>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<AddComment>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<AddComment>>() {
                    @Override
                    public void onSuccess(BaseResponse<AddComment> response) {
                        if (response != null) {
                            mRootView.deleteCommentSuccess(response.getData(),position);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * Fetches recommended articles for a news id. The list, which may be null, goes straight to
     * getArticleRecommend, and errors produce no view callback.
     */
    public void recommendDetail(String newsId) {
        HttpParams params = new HttpParams();
        params.put("news_id", newsId);
        mModel.articleRecommend(params)
                .compose(new NetRequestTransformer<BaseResponse<List<ArticleListMultiple>>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<List<ArticleListMultiple>>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<ArticleListMultiple>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ArticleListMultiple>> response) {
                        if (response != null) {
                            mRootView.getArticleRecommend(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }
}
