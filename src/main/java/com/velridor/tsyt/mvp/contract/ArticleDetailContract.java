/*
 * Article detail contract whose Model works entirely from HttpParams. It loads an article and its
 * comments, fetches an upload token, and sends follow, like, collect, comment add, delete and zan
 * requests. Each View callback gets the unwrapped payload except followSuccess, which gets the
 * whole BaseResponse, and there are no failure callbacks.
 */
package com.velridor.tsyt.mvp.contract;

import android.app.Activity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ArticleDetail;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ArticleDetailContract {


    //对于经纪人，既要有视图View的操作,也要有数据Model的操作
    interface View extends IView {
        void showNewsArticle(ArticleDetail articleDetail);

        void showCommentList(List<CommentList> list);

        void followSuccess(BaseResponse<ChangeState> changeState);

        void newsCollectSuccess(ChangeState changeState);

        void getLikeArticle(ChangeState changeState);

        void getRecordPermissionSuccess();

        void getToken(OssToken ossToken);

        void addCommentSuccess(AddComment addComment);

        /**
         * The int is handed back with the result so the view knows which comment entry it
         * concerns, and zanCommentSuccess below does the same.
         */
        void deleteCommentSuccess(AddComment addComment, int posterion);
        void zanCommentSuccess(ChangeState changeState, int posterion);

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
         * Its OssToken payload is what getToken receives.
         */
        Observable<BaseResponse<OssToken>> upLoadToken(HttpParams httpParams);
    }
}
