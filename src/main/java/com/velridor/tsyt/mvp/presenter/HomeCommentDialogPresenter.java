/*
 * Drives the news comment dialog: each request method builds an HttpParams map, calls the matching
 * model request, runs it through NetRequestTransformer bound to the view, and subscribes a
 * NetObserver whose callback forwards the response data to one view method. Voice comments take
 * two calls: upLoadToken gets an upload token named from the audio file's MD5 and hands it to the
 * view through getToken, and addComment sends an audioUrl in place of text when one is given.
 * Delete and like results carry the caller's list position back to the view. The injected
 * collaborators are shared by all requests and cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.mvp.contract.HomeCommentDialogContract;
import com.velridor.tsyt.mvp.model.HomeCommentDialogModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.oss.OssToken;
import com.blankj.utilcode.util.EncryptUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HomeCommentDialogPresenter extends BasePresenter<HomeCommentDialogContract.Model, HomeCommentDialogContract.View> {
    /**
     * Set after construction through the members injector; all four injected fields are nulled in
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public HomeCommentDialogPresenter(HomeCommentDialogModel model, HomeCommentDialogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the destroyed presenter
     * holds none of them.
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
     * Passes the permission result straight on to the view; no request is made.
     */
    public void getRecordPermissionSuccess() {
        mRootView.getRecordPermissionSuccess();
    }

    /**
     * Requests an upload token for a voice comment tied to newsId.
     */
    public void upLoadToken(String filePath, String newsId) {
        HttpParams params = new HttpParams();
        params.put("news_id", newsId);
        // The filename is the MD5 hex digest of the file's bytes plus ".mp3", so two recordings
        // with identical contents produce the same name.
        params.put("filename", EncryptUtils.encryptMD5File2String(filePath) + ".mp3");
        params.put("type", "news_voice_comment");
        mModel.upLoadToken(params)
                .compose(new NetRequestTransformer<>(mRootView,false))
                .subscribe(new NetObserver(mRootView,mErrorHandler,new NetCallback<BaseResponse<OssToken>>(){
                    @Override
                    public void onSuccess(BaseResponse<OssToken> response) {
                        // A null response is dropped and the view gets no call.
                        if(response!=null){
                            mRootView.getToken(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * Posts a text or voice comment to the news item.
     */
    public void addComment(String newsId, String commentTxt, String replyId, String type, String duration, String audioUrl) {
        HttpParams params = new HttpParams();
        params.put("news_id", newsId);
        // A non-empty audioUrl wins over the text: audioUrl "a.mp3" with commentTxt "hi" sends
        // content "a.mp3", while a null or empty audioUrl sends "hi".
        if(!TextUtils.isEmpty(audioUrl)){
            params.put("content", audioUrl);
        }else{
            params.put("content", commentTxt);
        }
        params.put("type", type);
        // A null or empty replyId becomes "0", so every request carries a reply_id.
        if(TextUtils.isEmpty(replyId)){
            params.put("reply_id", "0");
        }else{
            params.put("reply_id", replyId);
        }
        // duration is sent only when non-empty, so a comment without one omits the key entirely.
        if(!TextUtils.isEmpty(duration)){
            params.put("duration", duration);
        }

        mModel.addComment(params)
                .compose(new NetRequestTransformer<>(mRootView,false))
                .subscribe(new NetObserver(mRootView, mErrorHandler,new NetCallback<BaseResponse<AddComment>>() {
                    @Override
                    public void onSuccess(BaseResponse<AddComment> response) {
                        if(response!=null){
                            mRootView.addCommentSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }



    /**
     * Fetches one page of comments; page is sent unchanged as offset with no arithmetic applied,
     * and the resulting list, possibly null, goes to showCommentList.
     */
    public void getComment(String articleId,int page) {
        HttpParams params = new HttpParams();
        params.put("news_id",articleId);
        params.put("offset",page);
        mModel.getCommentList(params)
                .compose(new NetRequestTransformer<>(mRootView,false))
                .subscribe(new NetObserver(mRootView,mErrorHandler,new NetCallback<BaseResponse<List<CommentList>>>(){
                    @Override
                    public void onSuccess(BaseResponse<List<CommentList>> response) {
                        if(response!=null){
                            List<CommentList> list = response.getData();
                            mRootView.showCommentList(list);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * position is not sent to the server; the callback captures it and returns it with the result
     * so the view knows which row to change.
     */
    public void deleteComment(String commentId, int position) {
        HttpParams params = new HttpParams();
        params.put("comment_id", commentId);
        mModel.deleteComment(params)
                .compose(new NetRequestTransformer<>(mRootView,false))
                .subscribe(new NetObserver(mRootView,mErrorHandler,new NetCallback<BaseResponse<AddComment>>(){
                    @Override
                    public void onSuccess(BaseResponse<AddComment> response) {
                        if(response!=null){
                            mRootView.deleteCommentSuccess(response.getData(),position);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * Likes a comment; as with deleteComment, position is only carried through to
     * zanCommentSuccess alongside the returned state.
     */
    public void zanComment(String commentId, int position) {
        HttpParams params = new HttpParams();
        params.put("comment_id", commentId);
        mModel.zanComment(params)
                .compose(new NetRequestTransformer<>(mRootView,false))
                .subscribe(new NetObserver(mRootView,mErrorHandler,new NetCallback<BaseResponse<ChangeState>>(){
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        if(response!=null){
                            mRootView.zanCommentSuccess(response.getData(),position);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }
}
