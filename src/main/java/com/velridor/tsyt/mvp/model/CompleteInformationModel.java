/*
 * Backs the complete-information screen with network calls: order info and order submission, bank
 * card and address lists, user authentication, a binding URL, third-platform binding, and a
 * sign-user lookup. Every method fetches the ApiService from the repository manager, makes one
 * call and passes the observable through IoMainScheduler before returning it. Gson and Application
 * are field-injected after construction and nulled in onDestroy; no other state is kept, so the
 * model places no order on the requests.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.AuthenticationInfo;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.BndingUrlInfo;
import com.velridor.tsyt.entity.GetUserBestsignInfo;
import com.velridor.tsyt.entity.OrderInfo1;
import com.velridor.tsyt.entity.SubmitOrder;
import com.velridor.tsyt.mvp.contract.CompleteInformationContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CompleteInformationModel extends BaseModel implements CompleteInformationContract.Model {
    /**
     * Set by field injection after the constructor; the request methods never read it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public CompleteInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs before the fields are cleared; the request methods never read these
     * fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Maps to the service call get_confirm_order1, forwarding the caller's params unchanged.
     */
    @Override
    public Observable<BaseResponse<OrderInfo1>> getOrderInfo(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).get_confirm_order1(httpParams)
                .compose(new IoMainScheduler<BaseResponse<OrderInfo1>>());
    }

    /**
     * Submission is a separate call from getOrderInfo; this method keeps no link between them, so
     * any order data must travel in the caller's params.
     */
    @Override
    public Observable<BaseResponse<SubmitOrder>> submitOrder(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submit_order(httpParams)
                .compose(new IoMainScheduler<BaseResponse<SubmitOrder>>());
    }

    /**
     * Takes no arguments and sends an empty HttpParams, so no caller-specific keys are added here;
     * getAddressList does the same.
     */
    @Override
    public Observable<BaseResponse<BankCardBean>> getCardList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBankCardList(new HttpParams())
                .compose(new IoMainScheduler<BaseResponse<BankCardBean>>());
    }

    @Override
    public Observable<BaseResponse<List<AddAdressBean>>> getAddressList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addressList(new HttpParams())
                .compose(new IoMainScheduler<BaseResponse<List<AddAdressBean>>>());
    }

    /**
     * Each remaining method forwards the caller's params unchanged to the ApiService method in its
     * body; the names differ in places, e.g. bindPlatForm calls bindThirdPlat.
     */
    @Override
    public Observable<BaseResponse<AuthenticationInfo>> userAuthentication(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).userAuthentication(httpParams)
        .compose(new IoMainScheduler<BaseResponse<AuthenticationInfo>>());
    }

    @Override
    public Observable<BaseResponse<BndingUrlInfo>> bindingUrl(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bindingUrl(httpParams)
        .compose(new IoMainScheduler<BaseResponse<BndingUrlInfo>>());
    }

    @Override
    public Observable<BaseResponse<BindThirdPlatform>> bindPlatForm(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bindThirdPlat(httpParams)
        .compose(new IoMainScheduler<BaseResponse<BindThirdPlatform>>());
    }

    @Override
    public Observable<BaseResponse<GetUserBestsignInfo>> getUserBestsign(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserBestsign(httpParams)
        .compose(new IoMainScheduler<BaseResponse<GetUserBestsignInfo>>());
    }
}
