/*
 * Activity-scoped model for bank card server calls: fetching a list of cards by offset, deleting a
 * card, and setting a dividend card. Each method wraps its int argument in a fresh HttpParams,
 * obtains ApiService from the repository manager and composes IoMainScheduler onto the Observable.
 * Gson and Application are injected but unused, and are cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.mvp.contract.CardListContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CardListModel extends BaseModel implements CardListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CardListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BankCardBean>> getBankCardList(int offset) {
        HttpParams httpParams = new HttpParams();
        // The value is sent under the key offset, so getBankCardList(20) sends offset=20. It is
        // not range-checked.
        httpParams.put("offset", offset);

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getBankCardList(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse> deleteBankCard(int cardId) {
        // deleteBankCard and setDividendBankCard send the same single card_id parameter and differ
        // only in the ApiService endpoint they call. Both return a BaseResponse with no typed
        // payload.
        HttpParams httpParams = new HttpParams();
        httpParams.put("card_id", cardId);

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .deleteBankCard(httpParams)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse> setDividendBankCard(int cardId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("card_id", cardId);

        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .setDividendBankCard(httpParams)
                .compose(new IoMainScheduler<>());
    }
}
