/*
 * Activity-scoped model with a single request: myRedpackList gets ApiService from the inherited
 * repository manager, passes the HttpParams through untouched and composes the resulting
 * Observable with IoMainScheduler. Gson and Application come in by field injection.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.RedpackListInfo;
import com.velridor.tsyt.mvp.contract.RedPacketRecordContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RedPacketRecordModel extends BaseModel implements RedPacketRecordContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RedPacketRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs before the two injected references are set to null, and the list request
     * below uses neither of them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<RedpackListInfo>> myRedpackList(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myRedpackList(params).compose(new IoMainScheduler<>());
    }
}
