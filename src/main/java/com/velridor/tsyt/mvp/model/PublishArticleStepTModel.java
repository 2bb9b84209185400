/*
 * Network calls for the second step of article publishing. The step covers upload tokens, the
 * category list, creating or editing a personal article, and loading an existing article's detail.
 * Every method gets the Retrofit ApiService from the repository manager, forwards the caller's
 * HttpParams unchanged to the endpoint of the same name, and passes the result through
 * IoMainScheduler. None of the methods read mGson or mApplication, and errors are left for the
 * subscriber to handle.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MyActicleDetail;
import com.velridor.tsyt.entity.NewsCatgory;
import com.velridor.tsyt.mvp.contract.PublishArticleStepTContract;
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
public class PublishArticleStepTModel extends BaseModel implements PublishArticleStepTContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublishArticleStepTModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected references are cleared so the model no longer
     * holds the Application after its activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Makes the same upload-token request as the other publish models. The ApiService is fetched
     * on each call rather than kept in a field.
     */
    @Override
    public Observable<BaseResponse<OssToken>> getUploadToken(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadToken(httpParams)
                .compose(new IoMainScheduler<BaseResponse<OssToken>>());
    }


    /**
     * Returns the wrapped list of NewsCatgory entries. Any filtering or ordering of that list is
     * left to the caller.
     */
    @Override
    public Observable<BaseResponse<List<NewsCatgory>>> getNewsCatgory(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNewsCatgory(httpParams)
                .compose(new IoMainScheduler<BaseResponse<List<NewsCatgory>>>());
    }

    /**
     * Uses a raw BaseResponse, so the caller gets the response wrapper with no typed payload and
     * checks the outcome from that wrapper alone.
     */
    @Override
    public Observable<BaseResponse> addPersonalArticle(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addPersonalArticle(httpParams)
                .compose(new IoMainScheduler<BaseResponse>());
    }

    /**
     * Has the same raw response shape as addPersonalArticle. Which article is edited is decided
     * entirely by the HttpParams the caller builds.
     */
    @Override
    public Observable<BaseResponse> editPersonalArticle(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).editPersonalArticle(httpParams)
                .compose(new IoMainScheduler<BaseResponse>());
    }

    /**
     * Loads one article's detail as MyActicleDetail. The caller uses it to fill the form before
     * calling editPersonalArticle.
     */
    @Override
    public Observable<BaseResponse<MyActicleDetail>> personalArticleDetail(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).personalArticleDetail(httpParams)
                .compose(new IoMainScheduler<BaseResponse<MyActicleDetail>>());
    }
}
