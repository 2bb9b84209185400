/*
 * Backs a comment dialog: listing, adding, liking and deleting comments, and fetching an OssToken
 * for uploads. addComment and deleteComment both yield an AddComment, and zanComment yields a
 * ChangeState. The View also hands out its Activity and reports when record permission has been
 * granted.
 */
package com.velridor.tsyt.mvp.contract;

import android.app.Activity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddComment;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.CommentList;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HomeCommentDialogContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getToken(OssToken ossToken);

        void showCommentList(List<CommentList> commentList);

        void addCommentSuccess(AddComment addComment);

        /**
         * Like deleteCommentSuccess, this callback pairs the result with an int position, which
         * the Model request itself neither takes nor returns.
         */
        void zanCommentSuccess(ChangeState changeState, int position);

        void deleteCommentSuccess(AddComment addComment, int position);

        Activity getActivity();

        void getRecordPermissionSuccess();
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {

        Observable<BaseResponse<List<CommentList>>> getCommentList(HttpParams paramsAPI);

        Observable<BaseResponse<AddComment>> addComment(HttpParams paramsAPI);

        Observable<BaseResponse<ChangeState>> zanComment(HttpParams paramsAPI);

        Observable<BaseResponse<AddComment>> deleteComment(HttpParams paramsAPI);

        Observable<BaseResponse<OssToken>> upLoadToken(HttpParams paramsAPI);
    }
}
