/*
 * Supplies the message screen's data: top and bottom summary data for the message home, and a
 * request that hides unread items. Each method gets the ApiService Retrofit interface from the
 * repository manager, calls one endpoint, and applies IoMainScheduler through compose. No retry is
 * attached, so errors reach the subscriber at once. Gson and Application are field-injected and
 * cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MsgHomeBottomData;
import com.velridor.tsyt.entity.MsgHomeTopData;
import com.velridor.tsyt.mvp.contract.MessageContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MessageModel extends BaseModel implements MessageContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected references after the base cleanup; later reads would find null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards the caller's params to the V2 top-data endpoint.
     */
    @Override
    public Observable<BaseResponse<MsgHomeTopData>> getTopHomeMsgBean(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getTopHomeMsgBeanV2(params)
                .compose(new IoMainScheduler<>());
    }

    /**
     * Takes no arguments and sends an empty HttpParams, so the request carries no caller-specific
     * values.
     */
    @Override
    public Observable<BaseResponse<MsgHomeBottomData>> getBottomHomeMsgBean() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getBottomHomeMsgBeanV2(new HttpParams())
                .compose(new IoMainScheduler<>());
    }

    /**
     * Returns the raw BaseResponse type, so the caller gets no typed payload.
     */
    @Override
    public Observable<BaseResponse> hideMsg(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .hideUnRead(params)
                .compose(new IoMainScheduler<>());
    }
}
