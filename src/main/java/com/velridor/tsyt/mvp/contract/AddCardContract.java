/*
 * Contract for adding a bank card. The View supplies an AppCompatActivity and reports permission
 * grants. The Model looks up card info, fetches an upload token, saves a document, loads card
 * details and adds the card, all from HttpParams. Success callbacks receive unwrapped payloads,
 * and the failure callbacks take either no argument or a message.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddCardContract {
    //对于经纪人，既要有视图View的操作,也要有数据Model的操作
    interface View extends IView {

        AppCompatActivity getActivity();

        void cardInfoSuccess(String cardNum);

        void cardInfoFailed();

        void getRequestPermission();

        /**
         * Carries the file path and name alongside the token, which pairs the token with the file
         * it was requested for.
         */
        void oosTokenSuccess(String filePath, String fileNmae, OssToken ossToken);

        void saveDocument(SaveDocument saveDocument);

        void cardDetailSuccess(BankCardBean.ListBean cardInfo);

        void cardDetailFailed(String msg);

        void addBankCardSuccess(String msg);
    }

    interface Model extends IModel {

        Observable<BaseResponse<String>> cardInfo(HttpParams params);

        Observable<BaseResponse<OssToken>> getUploadToken(HttpParams build);

        Observable<BaseResponse<SaveDocument>> saveDocument(HttpParams params);

        Observable<BaseResponse<BankCardBean.ListBean>> cardDetail(HttpParams params);

        Observable<BaseResponse<String>> addBankCard(HttpParams params);
    }
}
