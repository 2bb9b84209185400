/*
 * Loads the user's shopping address list. getAddAddressList gets ApiService from the repository
 * manager, calls its addressList endpoint with the caller's HttpParams, and composes the
 * Observable with IoMainScheduler, yielding a BaseResponse that holds a list of AddAdressBean. The
 * instance is activity-scoped; its injected Gson and Application are cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.mvp.contract.ShoppingAddressContract;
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
public class ShoppingAddressModel extends BaseModel implements ShoppingAddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShoppingAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<AddAdressBean>>> getAddAddressList(HttpParams params) {
        // The endpoint called is addressList. The explicit IoMainScheduler type argument only pins
        // the generic type that the diamond infers in ShareDialogModel.
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .addressList(params)
                .compose(new IoMainScheduler<BaseResponse<List<AddAdressBean>>>());
    }
}
