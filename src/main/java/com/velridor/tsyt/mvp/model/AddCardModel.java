/*
 * Issues the bank-card screen's five requests: upload token, save document, add card, card detail
 * and card info. Each method takes the presenter's HttpParams and obtains ApiService from the
 * repository manager. It then passes the Retrofit Observable through an IoMainScheduler
 * transformer before returning it. Callers therefore receive streams that already have that
 * transformer applied, unlike ActorDetailsModel, which returns raw service observables.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.mvp.contract.AddCardContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddCardModel extends BaseModel implements AddCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the injected fields are cleared here, and none of the request methods reads them,
        // so requests do not depend on these fields being set.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OssToken>> getUploadToken(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
            .getUploadToken(params)
            .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<SaveDocument>> saveDocument(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
            .saveDocument(params)
            .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<String>> addBankCard(HttpParams params) {
        // The response body is a plain String, so any structure inside it is left for the caller
        // to interpret.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
            .addBankCard(params)
            .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<BankCardBean.ListBean>> cardDetail(HttpParams params) {
        // The name differs at this point: cardDetail forwards to the service's card_detail
        // endpoint and yields one BankCardBean.ListBean as the response body.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
            .card_detail(params)
            .compose(new IoMainScheduler<>());

    }

    @Override
    public Observable<BaseResponse<String>> cardInfo(HttpParams params) {
        // Also typed as a String body. The same transformer is applied as in the other four
        // methods.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
            .cardInfo(params)
            .compose(new IoMainScheduler<>());
    }
}
