/*
 * Model with a single call that posts an id to the closeNotice endpoint via the repository's
 * Retrofit ApiService, composing IoMainScheduler and not retrying. Gson and Application are
 * field-injected and nulled in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.mvp.contract.ActiveNoticeDialogContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ActiveNoticeDialogModel extends BaseModel implements ActiveNoticeDialogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ActiveNoticeDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> closeNotice(String id) {
        HttpParams params = new HttpParams();
        // The id is sent under the key "id" as given; nothing here checks it for null or empty.
        params.put("id", id);
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .closeNotice(params)
                .compose(new IoMainScheduler<>());
    }
}
