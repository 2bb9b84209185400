/*
 * Pages through bank cards by an int page number and deletes a card or sets the dividend card by
 * an int id. It reports the list, delete and dividend results to the View, along with requestFinal
 * and network-error signals.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BankCardBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CardListContract {
    //对于经纪人，既要有视图View的操作,也要有数据Model的操作
    public interface View extends IView {

        void getBankCardListSuccess(BankCardBean cardBean);

        /**
         * Gets the untyped BaseResponse, as setDividendBankCardSuccess does, because those
         * requests declare no payload type.
         */
        void deleteBankCardSuccess(BaseResponse baseResponse);

        void requestFinal();

        void showNetError();

        void setDividendBankCardSuccess(BaseResponse baseResponse);
    }

    public interface Model extends IModel {

        Observable<BaseResponse<BankCardBean>> getBankCardList(int page);

        Observable<BaseResponse> deleteBankCard(int cardId);

        Observable<BaseResponse> setDividendBankCard(int cardId);
    }
}
