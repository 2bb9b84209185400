/*
 * Wraps three project-comment requests for the discuss contract: fetching the comment list, liking
 * a comment and deleting one. Each method gets the Retrofit ApiService from the repository
 * manager, forwards the caller's HttpParams unchanged and composes the result with
 * IoMainScheduler, so all three share the same threading. None of them goes through a cache. Gson
 * and Application are injected as fields after construction and set to null in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.mvp.contract.ProjectDiscussContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ProjectDiscussModel extends BaseModel implements ProjectDiscussContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProjectDiscussModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; if the model is used after this, both fields are null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<CommentList>>> getCommentList(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).commentListProject(params)
                .compose(new IoMainScheduler<BaseResponse<List<CommentList>>>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> zanComment(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).zanProjectComment(params)
                .compose(new IoMainScheduler<BaseResponse<ChangeState>>());
    }

    @Override
    public Observable<BaseResponse<AddComment>> deleteComment(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).commentProjectDelete(params)
                .compose(new IoMainScheduler<BaseResponse<AddComment>>());
    }
}
