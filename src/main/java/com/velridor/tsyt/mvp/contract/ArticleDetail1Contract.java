/*
 * Contract for an article detail page. The Model loads the article, its comments and its
 * recommendations. It also sends follow, like, collect, comment add, delete and zan requests and
 * fetches an upload token, all from HttpParams. Most View callbacks take the unwrapped payload,
 * but followSuccess takes the whole BaseResponse. Token results and add-comment results each also
 * have a failure callback that takes a message.
 */
package com.velridor.tsyt.mvp.contract;

import android.app.Activity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ArticleDetail1Contract {


    //对于经纪人，既要有视图View的操作,也要有数据Model的操作
    interface View extends IView {
        void showNewsArticle(ArticleDetail articleDetail);

        void showCommentList(List<CommentList> list);

        /**
         * Gets the BaseResponse wrapper, not just the ChangeState, unlike the other state-change
         * callbacks.
         */
        void followSuccess(BaseResponse<ChangeState> changeState);

        void newsCollectSuccess(ChangeState changeState);

        void getLikeArticle(ChangeState changeState);

        void getRecordPermissionSuccess();

        void getToken(OssToken ossToken);

        void getTokenFailed(String msg);

        void addCommentSuccess(AddComment addComment);

        void addCommentFailed(String msg);

        /**
         * The int is handed back with the result so the view knows which comment entry it applies
         * to; zanCommentSuccess does the same.
         */
        void deleteCommentSuccess(AddComment addComment, int posterion);

        void zanCommentSuccess(ChangeState changeState, int posterion);

        void getArticleRecommend(List<ArticleListMultiple> articleListMultiples);


        /**
         * Exposes the host Activity to whatever drives this View.
         */
        Activity getActivity();
    }


    interface Model extends IModel {

        Observable<BaseResponse<ArticleDetail>> getNewsArticle(HttpParams params);

        Observable<BaseResponse<List<CommentList>>> getCommentList(HttpParams commentList);

        Observable<BaseResponse<ChangeState>> follow(HttpParams follow);

        Observable<BaseResponse<ChangeState>> likeArticle(HttpParams httpParams);

        Observable<BaseResponse<AddComment>> addComment(HttpParams httpParams);

        Observable<BaseResponse<AddComment>> deleteComment(HttpParams httpParams);

        Observable<BaseResponse<ChangeState>> zanComment(HttpParams httpParams);

        Observable<BaseResponse<ChangeState>> newsCollect(HttpParams httpParams);

        /**
         * Yields the OssToken that getToken receives.
         */
        Observable<BaseResponse<OssToken>> upLoadToken(HttpParams httpParams);

        Observable<BaseResponse<List<ArticleListMultiple>>> articleRecommend(HttpParams httpParams);
    }
}
