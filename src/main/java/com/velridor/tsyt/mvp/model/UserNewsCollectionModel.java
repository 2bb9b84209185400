/*
 * Loads another user's news collection over the network. The single query obtains ApiService from
 * the repository manager set in the constructor, forwards the caller's HttpParams unchanged, and
 * passes the stream through the IoMainScheduler transformer without retry. onDestroy runs the base
 * teardown and then nulls the injected Gson and Application.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.NewsCollect;
import com.velridor.tsyt.mvp.contract.UserNewsCollectionContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class UserNewsCollectionModel extends BaseModel implements UserNewsCollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserNewsCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, both injected fields stay null, and nothing here re-injects them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NewsCollect>> getOtherNewsCollect(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getOtherNewsCollect(params).compose(new IoMainScheduler<>());
    }
}
