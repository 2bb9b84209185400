/*
 * Handles a fragment's project data as Observables over ApiService: it restores a project and
 * fetches upload credentials for files and video, then saves documents, videos and the project.
 * Every call composes IoMainScheduler. The three save calls also retry after a failure, while
 * reads and token requests are tried only once. The injected Gson and Application are released in
 * onDestroy.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectRestore;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.entity.VodToken;
import com.velridor.tsyt.mvp.contract.BasicsInfoContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssSTS;
import com.velridor.tsyt.utils.oss.OssToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class BasicsInfoModel extends BaseModel implements BasicsInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BasicsInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<ProjectRestoreData<ProjectRestore>>> projectRestore(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .projectRestore(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<OssToken>> getUploadToken(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUploadToken(params)
                .compose(new IoMainScheduler<>());
    }



    /**
     * Always requests STS credentials of type "vod"; the caller cannot choose another type here.
     */
    @Override
    public Observable<BaseResponse<OssSTS>> getAliOssSts() {
        HttpParams params=new HttpParams();
        params.put("type", "vod");
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .aliyun_sts(params)
                .compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<VodToken>> getVodToken(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getVodToken(params)
                .compose(new IoMainScheduler<>());
    }

    /**
     * retryWhen comes after compose, so a failure resubscribes the whole chain and sends the save
     * request again. RetryWithDelay(3, 3) allows up to 3 retries, 3 seconds apart, which means at
     * most 4 attempts in total. A save that reached the server but failed on the way back may
     * therefore be sent again.
     */
    @Override
    public Observable<BaseResponse<SaveDocument>> saveDoc(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .saveDocument(params)
                .compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));

    }

    /**
     * Same retry rule as saveDoc: up to 3 retries 3 seconds apart after the first failure.
     */
    @Override
    public Observable<BaseResponse<String>> saveVideo(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .saveVideo(params).compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }

    /**
     * Retries like the other saves, so the caller sees an error only after the fourth failed
     * attempt.
     */
    @Override
    public Observable<BaseResponse<SaveProject>> saveProject(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .projectSave(params).compose(new IoMainScheduler<>())
                .retryWhen(new RetryWithDelay(3, 3));
    }
}
