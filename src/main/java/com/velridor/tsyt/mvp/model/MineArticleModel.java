/*
 * Loads the category list for a personal article view. The one request builds its own HttpParams,
 * gets the ApiService Retrofit interface from the repository manager, and applies IoMainScheduler
 * through compose, with no retry. Gson and Application are field-injected and nulled in onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.NewsCatgory;
import com.velridor.tsyt.mvp.contract.MineArticleContract;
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
public class MineArticleModel extends BaseModel implements MineArticleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then both injected fields are set to null and must not be used
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Callers pass nothing. The method builds fresh params holding one entry, "type" set to
     * "article", so every call sends the same request to the personal-category endpoint.
     */
    @Override
    public Observable<BaseResponse<List<NewsCatgory>>> getNewsCatgory() {
        HttpParams params = new HttpParams();
        params.put("type", "article");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getPersonalCatgory(params)
                .compose(new IoMainScheduler<>());
    }
}
