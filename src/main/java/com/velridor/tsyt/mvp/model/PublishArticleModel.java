/*
 * Network calls for the article publishing screen. Each method gets the Retrofit ApiService from
 * the repository manager, calls the endpoint of the same name with the caller's HttpParams
 * unchanged, and passes the result through IoMainScheduler before returning it. Neither method
 * reads mGson or mApplication.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.mvp.contract.PublishArticleContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class PublishArticleModel extends BaseModel implements PublishArticleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublishArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup, then drops the Gson and Application references so the model no longer
     * holds the Application after its activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Gets the ApiService from the repository manager on every call instead of keeping it in a
     * field. The caller receives the wrapped OssToken response.
     */
    @Override
    public Observable<BaseResponse<OssToken>> getUploadToken(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadToken(httpParams)
                .compose(new IoMainScheduler<BaseResponse<OssToken>>());
    }

    /**
     * The declared response body is a list of strings. Errors are not handled here and reach the
     * subscriber of the returned Observable.
     */
    @Override
    public Observable<BaseResponse<ArrayList<String>>> transferImage(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).transferImage(httpParams)
                .compose(new IoMainScheduler<BaseResponse<ArrayList<String>>>());
    }
}
