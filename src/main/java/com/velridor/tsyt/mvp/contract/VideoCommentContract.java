/*
 * Declares the model and view sides of one screen's data flow. Each of the eight Model methods
 * takes HttpParams and returns an RxJava Observable of a BaseResponse wrapper. For each, the View
 * has a callback that takes the matching entity type. The view also exposes its Activity and a
 * permission callback, neither of which has a Model counterpart.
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

public interface VideoCommentContract {

    interface Model extends IModel {

        Observable<BaseResponse<List<CommentList>>> getCommentList(HttpParams httpParams);

        Observable<BaseResponse<AddComment>> addComment(HttpParams httpParams);


        Observable<BaseResponse<AddComment>> deleteComment(HttpParams httpParams);

        Observable<BaseResponse<ArticleDetail>> getNewsArticle(HttpParams httpParams);

        Observable<BaseResponse<ChangeState>> likeArticle(HttpParams httpParams);

        Observable<BaseResponse<ChangeState>> zanComment(HttpParams httpParams);

        Observable<BaseResponse<ChangeState>> newsCollect(HttpParams httpParams);

        Observable<BaseResponse<OssToken>> upLoadToken(HttpParams httpParams);


    }

    interface View extends IView {

        void showCommentList(List<CommentList> commentLists);

        void addCommentSuccess(AddComment addComment);

        /**
         * Besides the AddComment result it shares with addComment, this takes a position, so the
         * view knows which list row the delete concerns.
         */
        void deleteCommentSuccess(AddComment addComment, int deletePosition);

        void showNewsArticle(ArticleDetail articleDetails);

        void getLikeArticle(ChangeState changeState);

        void zanCommentSuccess(ChangeState changeState, int position);

        void newsCollectSuccess(ChangeState changeState);

        void getToken(OssToken ossToken);

        void getRecordPermissionSuccess();

        Activity getActivity();


    }
}
