/*
 * Presenter for an article detail screen. Each public method builds request parameters, calls the
 * matching ArticleDetail2Model method, and passes the response data to one View callback. Requests
 * pass through NetRequestTransformer with false, except likeArticle, which uses NetTransformer;
 * results are subscribed with a NetObserver wrapping a NetCallback. Only addComment and
 * upLoadToken report failures to the view; every other onError is empty. getRecordPermission asks
 * for recording and storage permissions on Android 6.0 and above before telling the view it may
 * record. onDestroy nulls the injected handler, so a request started after it would hand
 * NetObserver a null handler.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.mvp.contract.ArticleDetail2Contract;
import com.velridor.tsyt.mvp.model.ArticleDetail2Model;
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
public class ArticleDetail2Presenter extends BasePresenter<ArticleDetail2Contract.Model, ArticleDetail2Contract.View> {
    /**
     * Filled in by the factory after the constructor returns, so none of these fields are set
     * inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Takes the concrete ArticleDetail2Model rather than the contract's Model interface, so the
     * model binding must supply that class.
     */
    @Inject
    public ArticleDetail2Presenter(ArticleDetail2Model model, ArticleDetail2Contract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 文章详情
     *
     * @param newsId 文章id
     */
    public void newsdetail(String newsId) {
        // Only non-null data reaches showNewsArticle; an empty response leaves the view unchanged,
        // and failures are dropped silently.
        mModel.getNewsArticle(newsId)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ArticleDetail>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArticleDetail> response) {
                        if (response != null && response.getData() != null) {
                            mRootView.showNewsArticle(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }

    /**
     * 获取推荐列表
     *
     * @param newsId 文章id
     */
    public void recommendDetail(String newsId) {
        HttpParams params = new HttpParams();
        params.put("news_id", newsId);
        mModel.articleRecommend(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<ArticleListMultiple>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ArticleListMultiple>> response) {
                        // Unlike newsdetail, the data itself is not checked, so
                        // getArticleRecommend can receive null.
                        if (response != null) {
                            mRootView.getArticleRecommend(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }

    //获取评论表
    public void getComment(String newsId, int offset) {
        HttpParams params = new HttpParams();
        params.put("news_id", newsId);
        // The offset is sent as given; the caller keeps track of paging, and showCommentList may
        // receive a null list.
        params.put("offset", offset);
        mModel.getCommentList(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<CommentList>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CommentList>> response) {
                        if (response != null) {
                            List<CommentList> commentLists = response.getData();
                            mRootView.showCommentList(commentLists);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }

    /**
     * 获取录音和存储权限
     */
    public void getRecordPermission() {
        // Below API 23, permissions listed in the manifest are granted at install, so the success
        // path runs at once without a prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A plain denial and a denial with "never ask again" both end in the same
            // permissionToFail call on the view.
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
            }, mRxPermissions, mErrorHandler, "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            getRecordPermissionSuccess();
        }
    }

    //通知界面已获得录音权限
    public void getRecordPermissionSuccess() {
        // Public, so the view or other callers can also use it to announce success directly.
        mRootView.getRecordPermissionSuccess();
    }

    public void likeArticle(String artiId) {
        HttpParams params = new HttpParams();
        params.put("news_id", artiId);
        // The only request here using NetTransformer instead of NetRequestTransformer; on success
        // the server message is shown as a toast before the state goes to the view.
        mModel.likeArticle(params)
                .compose(new NetTransformer<>(mRootView))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        ToastUtils.showShort(response.getMessage());
                        mRootView.getLikeArticle(response.getData());
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }

    /**
     * 收藏文章
     */
    public void collectArticle(String artiId) {
        HttpParams params = new HttpParams();
        params.put("news_id", artiId);
        mModel.newsCollect(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        // The server message is toasted first, then the new state is handed to the
                        // view.
                        if (response != null) {
                            ToastUtils.showShort(response.getMessage());
                            mRootView.newsCollectSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }

    //删除评论
    public void deleteComment(String commentId, int position) {
        HttpParams params = new HttpParams();
        params.put("comment_id", commentId);
        // position is not sent to the server; it is captured and returned with the result so the
        // view knows which row to update.
        mModel.deleteComment(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<AddComment>>() {
                    @Override
                    public void onSuccess(BaseResponse<AddComment> response) {
                        if (response != null) {
                            mRootView.deleteCommentSuccess(response.getData(), position);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }

    //添加评论，content不为空时优先于content_s
    public void addComment(String artiId, String content_s, String replyId, String type, String duration, String content) {
        HttpParams params = new HttpParams();
        params.put("news_id", artiId);
        // content wins when non-empty: content "abc" with content_s "xyz" sends "abc"; with
        // content null or "" it sends "xyz".
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        } else {
            params.put("content", content_s);
        }
        params.put("type", type);
        // A null or empty replyId becomes "0", so a top-level comment always carries a reply_id.
        if (TextUtils.isEmpty(replyId)) {
            params.put("reply_id", "0");
        } else {
            params.put("reply_id", replyId);
        }
        // duration is sent only when non-empty, so a comment without a duration omits the key
        // entirely.
        if (!TextUtils.isEmpty(duration)) {
            params.put("duration", duration);
        }
        mModel.addComment(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<AddComment>>() {
                    @Override
                    public void onSuccess(BaseResponse<AddComment> response) {
                        if (response != null) {
                            mRootView.addCommentSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // When errorMsg is null the view is not told about the failure at all.
                        if (errorMsg != null) {
                            mRootView.addCommentFailed(errorMsg);
                        }
                    }
                }));
    }

    /**
     * 获取语音评论的OSS上传token，文件名为音频文件的MD5
     */
    public void upLoadToken(String path, String newsId) {
        HttpParams params = new HttpParams();
        params.put("news_id", newsId);
        // The name is the MD5 hex of the file's contents plus ".mp3", so the same recording always
        // gets the same name; the file is read on the calling thread before the request starts.
        params.put("filename", EncryptUtils.encryptMD5File2String(path) + ".mp3");
        params.put("type", "news_voice_comment");
        mModel.upLoadToken(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<OssToken>>() {
                    @Override
                    public void onSuccess(BaseResponse<OssToken> response) {
                        if (response != null) {
                            mRootView.getToken(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Unlike addComment, errorMsg is passed on even when it is null.
                        mRootView.getTokenFailed(errorMsg);
                    }
                }));
    }

    //评论点赞
    public void zanComment(String commentId, int position) {
        HttpParams params = new HttpParams();
        params.put("comment_id", commentId);
        // Works like deleteComment: position travels only in the closure and comes back with the
        // new like state.
        mModel.zanComment(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        if (response != null) {
                            mRootView.zanCommentSuccess(response.getData(), position);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }


    //关注或者取消关注
    public void follow(String userId) {
        HttpParams params = new HttpParams();
        params.put("user_id", userId);
        mModel.follow(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        if (response != null) {
                            // Passes the whole BaseResponse to the view, not just getData().
                            mRootView.followSuccess(response);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }

    //刷新详情
    public void refreshDetailAsync(String newsId) {
        // Uses getRefreshArticle, a different model call from newsdetail, and unlike newsdetail it
        // passes the data on even when it is null.
        mModel.getRefreshArticle(newsId)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ArticleDetail>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArticleDetail> response) {
                        if (response != null) {
                            mRootView.refreshArticle(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }


}
