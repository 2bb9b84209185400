/*
 * Holds the server calls behind the profile-completion screen: incomplete-info lookup, bank card
 * and address lists, submission, and the bindingUrl, bindThirdPlat and getUserBestsign requests.
 * Every method obtains ApiService from the repository manager given to the constructor, calls
 * exactly one endpoint and composes the result with IoMainScheduler. The Gson and Application
 * fields are set by field injection after construction and are cleared in onDestroy().
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.BndingUrlInfo;
import com.velridor.tsyt.entity.GetUserBestsignInfo;
import com.velridor.tsyt.entity.IncompleteInfo;
import com.velridor.tsyt.mvp.contract.PerfectInformationContract;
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
public class PerfectInformationModel extends BaseModel implements PerfectInformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PerfectInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are nulled only after the base class has done its own cleanup. Any
        // later read of them sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<IncompleteInfo>> incompleteInfo(HttpParams params) {
        // The caller's params are forwarded unchanged, and the response data is parsed as
        // IncompleteInfo.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).incompleteInfo(params).compose(new IoMainScheduler<>());

    }

    @Override
    public Observable<BaseResponse<BankCardBean>> getCardList() {
        // This method takes no arguments and sends a fresh, empty HttpParams, so nothing from the
        // caller reaches the request.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBankCardList(new HttpParams()).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<List<AddAdressBean>>> getAddressList() {
        // This uses the same empty-params pattern as getCardList. The response data here is a list
        // of AddAdressBean rather than a single object.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addressList(new HttpParams()).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<List<String>>> subPerfect(HttpParams params) {
        // The submitted params pass through unchanged. The server's data comes back as a list of
        // strings.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).subPerfect(params).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<BndingUrlInfo>> bindingUrl(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bindingUrl(params).compose(new IoMainScheduler<>());

    }

    @Override
    public Observable<BaseResponse<BindThirdPlatform>> bindPlatForm(HttpParams params) {
        // The model method bindPlatForm forwards to the differently named
        // ApiService.bindThirdPlat.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bindThirdPlat(params).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<GetUserBestsignInfo>> getUserBestsign(HttpParams params) {
        // This is the last of the forwarding calls. Like the rest, it builds no params of its own
        // and does no error handling here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserBestsign(params).compose(new IoMainScheduler<>());

    }
}
