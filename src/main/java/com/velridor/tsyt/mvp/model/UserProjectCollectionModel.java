/*
 * Loads another user's project collection over the network. getOtherProjectCollect obtains
 * ApiService from the repository manager given to the constructor and forwards the caller's
 * HttpParams untouched. It passes the resulting stream through the IoMainScheduler transformer,
 * with no retry on failure. onDestroy runs the base teardown before nulling the injected Gson and
 * Application.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.UserProjectCollect;
import com.velridor.tsyt.mvp.contract.UserProjectCollectionContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class UserProjectCollectionModel extends BaseModel implements UserProjectCollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserProjectCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on both injected fields are null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserProjectCollect>> getOtherProjectCollect(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOtherProjectCollect(params).compose(new IoMainScheduler<>());
    }
}
