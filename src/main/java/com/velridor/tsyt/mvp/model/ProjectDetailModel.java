/*
 * Loads the detail of one project by id for the project-detail contract, sending the request
 * through an RxCache service so that a stored response for the same id can be served in place of a
 * fresh network call. The Retrofit observable is created first but is only subscribed if the cache
 * layer needs it, and the cache's Reply wrapper is then removed so callers get the plain
 * BaseResponse. The Gson and Application fields are filled after construction by field injection
 * and are set to null in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectDetailInfo;
import com.velridor.tsyt.mvp.contract.ProjectDetailContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiCacheService;
import com.velridor.tsyt.net.api.ApiService;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import javax.inject.Inject;

/**
 * With fragment scope, everything inside one fragment component that injects this model shares the
 * same instance.
 */
@FragmentScope
public class ProjectDetailModel extends BaseModel implements ProjectDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProjectDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are dropped so this model
        // no longer holds the Application or Gson once its fragment is gone.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProjectDetailInfo>> projectDetail(final String id) {
        // MD5 of the id serves as the cache key
        String url = EncryptUtils.encryptMD5ToString(id);
        LogUtils.wTag("项目详情==", url);
        final HttpParams params = new HttpParams();
        params.put("id", id);
        // Observable.just wraps the Retrofit observable itself, not its result; creating it sends
        // no request, which lets flatMap hand it to the cache as the loader.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).projectDetail(params))
                .flatMap(new Function<Observable<BaseResponse<ProjectDetailInfo>>, ObservableSource<BaseResponse<ProjectDetailInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ProjectDetailInfo>> apply(Observable<BaseResponse<ProjectDetailInfo>> baseResponseObservable) {
                        // DynamicKey gives each hashed id its own slot, so ids "42" and "43" never
                        // share an entry; EvictDynamicKey(false) keeps any stored entry for that
                        // key instead of forcing a reload.
                        return mRepositoryManager.obtainCacheService(ApiCacheService.class)
                                .projectDetail(baseResponseObservable, new DynamicKey(url), new EvictDynamicKey(false))
                                .map(new Function<Reply<BaseResponse<ProjectDetailInfo>>, BaseResponse<ProjectDetailInfo>>() {
                                    @Override
                                    public BaseResponse<ProjectDetailInfo> apply(Reply<BaseResponse<ProjectDetailInfo>> booleanReply) throws Exception {
                                        // Reply also records where the data came from; only the
                                        // payload is passed on.
                                        return booleanReply.getData();
                                    }
                                });
                    }
                });
    }

}
