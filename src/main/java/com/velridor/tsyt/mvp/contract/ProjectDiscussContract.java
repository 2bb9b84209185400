/*
 * Declares three comment operations: fetching a comment list, calling zanComment on a comment, and
 * deleting one. On the Model side each returns an Observable of BaseResponse, and the View has a
 * matching callback that takes the unwrapped result.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ProjectDiscussContract {
    interface View extends IView {
        void showCommentList(List<CommentList> userInfo);

        /**
         * The position argument is not part of the Model call, so the caller must keep the list
         * index and pass it back with the result.
         */
        void zanCommentSuccess(ChangeState addComment, int position);

        void deleteCommentSuccess(AddComment addComment,int position);

    }

    interface Model extends IModel{
        Observable<BaseResponse<List<CommentList>>> getCommentList(HttpParams httpParams);

        Observable<BaseResponse<ChangeState>> zanComment(HttpParams params);

        Observable<BaseResponse<AddComment>> deleteComment(HttpParams params);

    }
}
