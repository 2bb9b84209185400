/*
 * Activity-scoped model that requests the system notification list through ApiService.
 * getListNotify() asks the repository manager for the service and returns its observable with the
 * IoMainScheduler transformer applied. The Gson and Application fields are injected here but are
 * only cleared in onDestroy().
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SysNotify;
import com.velridor.tsyt.mvp.contract.SystemNotifyMessagesContract;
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
public class SystemNotifyMessagesModel extends BaseModel implements SystemNotifyMessagesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SystemNotifyMessagesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<SysNotify>>> getListNotify(HttpParams httpParams) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getListNotify(httpParams)
                .compose(new IoMainScheduler<>());
    }
}
