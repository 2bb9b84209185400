/*
 * Fragment-scoped model behind a comment dialog. It fetches an OssToken and adds, lists and
 * deletes comments, and it also sends zanComment requests. Each method forwards the caller's
 * HttpParams to one ApiService endpoint, obtained from the repository manager that BaseModel
 * holds, and composes an IoMainScheduler. Gson and Application come in by field injection and are
 * cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.mvp.contract.HomeCommentDialogContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HomeCommentDialogModel extends BaseModel implements HomeCommentDialogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeCommentDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base cleanup, so neither field can be relied on once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OssToken>> upLoadToken(HttpParams params) {
        // The empty diamond lets Java infer IoMainScheduler's type argument from the endpoint's
        // return type, here BaseResponse<OssToken>.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadToken(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<AddComment>> addComment(HttpParams params) {
        // Both addComment and deleteComment yield BaseResponse<AddComment>, so callers read their
        // results through the same type.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addNewsComment(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<List<CommentList>>> getCommentList(HttpParams params) {
        // The list comes back wrapped as BaseResponse<List<CommentList>>. Any paging values must
        // already be in params, because none are added here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).commentList(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<AddComment>> deleteComment(HttpParams params) {
        // This method hits the commentDelete endpoint, but its result type is the same one that
        // addComment uses.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).commentDelete(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ChangeState>> zanComment(HttpParams params) {
        // The result is a BaseResponse<ChangeState>, the same wrapper type that FollowModel.follow
        // returns.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).zanNewsComment(params)
                .compose(new IoMainScheduler<>());
    }
}
