/*
 * Supplies the reply-detail screen's network calls. Each method takes an HttpParams body, fetches
 * the ApiService proxy from the injected repository manager, invokes one endpoint and returns its
 * Observable after composing an IoMainScheduler transformer. Nothing about a request is stored
 * between calls, so the methods can be used in any order. The only state is the repository manager
 * passed to the constructor and the field-injected Gson and Application, which onDestroy clears.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.HaveRead;
import com.velridor.tsyt.entity.ReplyData;
import com.velridor.tsyt.mvp.contract.ReplyDetailContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ReplyDetailModel extends BaseModel implements ReplyDetailContract.Model {
    /**
     * Set by field injection after the constructor has returned, so it is null while the
     * constructor runs and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReplyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; only then are both injected references dropped, leaving
        // the model with neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ReplyData>>> getMsgReplyList(HttpParams body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMsgReplyList(body).compose(new IoMainScheduler<BaseResponse<List<ReplyData>>>());
    }

    @Override
    public Observable<BaseResponse<HaveRead>> readMsg(HttpParams body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).readMsg(body).compose(new IoMainScheduler<BaseResponse<HaveRead>>());
    }

    @Override
    public Observable<BaseResponse<ReplyData>> replyMsg(HttpParams body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).replyMsg(body).compose(new IoMainScheduler<BaseResponse<ReplyData>>());
    }

    /**
     * The method name differs from the endpoint: this forwards to ApiService.getUploadToken, and
     * the OssToken comes wrapped in BaseResponse like every other result here.
     */
    @Override
    public Observable<BaseResponse<OssToken>> upLoadToken(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadToken(params)
                .compose(new IoMainScheduler<BaseResponse<OssToken>>());
    }

    /**
     * Same return type as getMsgReplyList but hits the singleList endpoint, while the V1 variant
     * below hits msgList; the body is passed through unchanged in all three.
     */
    @Override
    public Observable<BaseResponse<List<ReplyData>>> getMsgReplyListNew(HttpParams body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).singleList(body).compose(new IoMainScheduler<BaseResponse<List<ReplyData>>>());
    }

    @Override
    public Observable<BaseResponse<List<ReplyData>>> getMsgReplyListNewV1(HttpParams body) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).msgList(body).compose(new IoMainScheduler<BaseResponse<List<ReplyData>>>());
    }

    @Override
    public Observable<BaseResponse> messageSingleList(HttpParams params) {
        return null;
    }

}
