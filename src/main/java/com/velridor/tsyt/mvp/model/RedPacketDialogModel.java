/*
 * Fragment-scoped model that issues three ApiService requests: redpackOpen, checkwx and
 * myRedpackList. Each method looks up the Retrofit service through the inherited repository
 * manager, forwards the HttpParams unchanged and returns the call's Observable after composing it
 * with IoMainScheduler. None of these methods uses the injected Gson or Application, and onDestroy
 * clears both.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CheckwxInfo;
import com.velridor.tsyt.entity.RedpackListInfo;
import com.velridor.tsyt.entity.RedpackOpenInfo;
import com.velridor.tsyt.mvp.contract.RedPacketDialogContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class RedPacketDialogModel extends BaseModel implements RedPacketDialogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RedPacketDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Looks up ApiService again on each call instead of keeping it in a field; checkwx and
     * myRedpackList below follow the same pattern.
     */
    @Override
    public Observable<BaseResponse<RedpackOpenInfo>> redpackOpen(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).redpackOpen(params).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<CheckwxInfo>> checkwx(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkwx(params).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<RedpackListInfo>> myRedpackList(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).myRedpackList(params).compose(new IoMainScheduler<>());
    }
}
