/*
 * Drives a project's comment thread: fetching a page of comments, liking one and deleting one,
 * each sent through the model and reported back to the view. Every request builds an HttpParams
 * map with string keys, sends it through the model, wraps the result with NetRequestTransformer
 * and subscribes with a NetObserver bound to the view and the shared mErrorHandler. The like and
 * delete calls carry the list position through to the view callback so the view can update the
 * matching row without searching. onDestroy clears the injected helpers after the base cleanup.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.mvp.contract.ProjectDiscussContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ProjectDiscussPresenter extends BasePresenter<ProjectDiscussContract.Model, ProjectDiscussContract.View> {
    /**
     * The only injected helper the request methods read; the other three fields are touched only
     * in onDestroy.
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
    public ProjectDiscussPresenter(ProjectDiscussContract.Model model, ProjectDiscussContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first, then the references are dropped so the screen-scoped presenter
        // holds nothing after it is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取评论列表
     */
    public void getCommentList(int offset, String project_id) {
        HttpParams params = new HttpParams();
        params.put("offset", offset);
        params.put("project_id", project_id);
        mModel.getCommentList(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<List<CommentList>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CommentList>> response) {

                        // Checked because the view can detach before the response arrives; the
                        // list is forwarded unchanged.
                        if (mRootView != null) {
                            mRootView.showCommentList(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                }));
    }

    /**
     * 评论点赞
     *
     * @param comment_id
     */
    public void zanComment(String comment_id, final int position) {
        HttpParams params = new HttpParams();
        params.put("comment_id", comment_id);
        mModel.zanComment(params).compose(new NetRequestTransformer<>(mRootView, false)).subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
            @Override
            public void onSuccess(BaseResponse<ChangeState> response) {
                // A null response skips the callback; otherwise the returned ChangeState and the
                // captured position go to the view.
                if (response != null) {
                    mRootView.zanCommentSuccess(response.getData(), position);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        }));
    }

    /**
     * 删除评论
     *
     * @param comment_id
     * @param position
     */
    public void deleteComment(String comment_id, final int position) {
        HttpParams params = new HttpParams();
        params.put("comment_id", comment_id);
        mModel.deleteComment(params).compose(new NetRequestTransformer<>(mRootView, false)).subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<AddComment>>() {
            @Override
            public void onSuccess(BaseResponse<AddComment> response) {
                if (response != null) {
                    mRootView.deleteCommentSuccess(response.getData(), position);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        }));
    }
}
