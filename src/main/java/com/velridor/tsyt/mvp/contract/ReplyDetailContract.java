/*
 * The Model has three reply-list variants, plus replyMsg, upLoadToken, messageSingleList and
 * readMsg. The View takes the lists, a reply message string, the token and HaveRead. It also has a
 * data-free doFinal hook, reports a record permission grant and exposes its Activity.
 */
package com.velridor.tsyt.mvp.contract;

import android.app.Activity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.HaveRead;
import com.velridor.tsyt.entity.ReplyData;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ReplyDetailContract {
    interface View extends IView {
        void getMsgReplyListNewSucess(List<ReplyData> replyData);
        void getMsgReplyListSucess(List<ReplyData> replyData);
        void doFinal();
        void replyMsgSucess(String message);
        void getRecordPermissionSuccess();
        void upLoadTokenSucess(OssToken tokenBean);
        Activity getActivity();
        void readMsgSuccess(HaveRead haveRead);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<ReplyData>>> getMsgReplyList(HttpParams params);
        Observable<BaseResponse<List<ReplyData>>> getMsgReplyListNew(HttpParams params);
        /**
         * Returns the same list type as getMsgReplyListNew, but the View has no callback of its
         * own for it.
         */
        Observable<BaseResponse<List<ReplyData>>> getMsgReplyListNewV1(HttpParams params);
        /**
         * Returns a single ReplyData, yet replyMsgSucess on the View takes only a message string.
         */
        Observable<BaseResponse<ReplyData>> replyMsg(HttpParams params);
        Observable<BaseResponse<OssToken>> upLoadToken(HttpParams params);
        /**
         * Returns a raw BaseResponse with no payload type, and no View callback is declared for
         * it.
         */
        Observable<BaseResponse> messageSingleList(HttpParams params);
        Observable<BaseResponse<HaveRead>> readMsg(HttpParams params);
    }
}
