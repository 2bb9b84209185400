/*
 * Network calls for the project info detail screen: upload tokens, restoring a saved project's
 * info, saving a document, and saving the project. Each method gets the Retrofit ApiService from
 * the repository manager, forwards HttpParams unchanged, and passes the result through
 * IoMainScheduler. Only saveProject adds retries. The model is fragment-scoped rather than
 * activity-scoped, so its lifetime follows the owning fragment's component.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveDocument;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.entity.publish.InfoShow;
import com.velridor.tsyt.mvp.contract.PublishInfoDetailContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class PublishInfoDetailModel extends BaseModel implements PublishInfoDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublishInfoDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup so the model no longer holds the
     * Application after its fragment scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OssToken>> getUploadToken(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadToken(httpParams)
                .compose(new IoMainScheduler<BaseResponse<OssToken>>());
    }

    /**
     * Named projectRestore, but it calls the projectInfo endpoint. The payload is
     * ProjectRestoreData carrying InfoShow entries.
     */
    @Override
    public Observable<BaseResponse<ProjectRestoreData<InfoShow>>> projectRestore(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).projectInfo(httpParams)
                .compose(new IoMainScheduler<BaseResponse<ProjectRestoreData<InfoShow>>>());
    }

    /**
     * Unlike saveProject, this call is not retried, so one failure goes straight to the
     * subscriber.
     */
    @Override
    public Observable<BaseResponse<SaveDocument>> saveDocument(HttpParams httpParams) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveDocument(httpParams)
                .compose(new IoMainScheduler<BaseResponse<SaveDocument>>());
    }

    /**
     * Calls the projectSave endpoint.
     */
    @Override
    public Observable<BaseResponse<SaveProject>> saveProject(HttpParams httpParams) {
        // Retries on error come after the scheduler transform, so each retry resubscribes to the
        // full request, transform included. With RetryWithDelay(3, 3), a failing save runs at most
        // four times, once plus three retries with a three-second delay between them, before the
        // error reaches the subscriber.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).projectSave(httpParams)
                .compose(new IoMainScheduler<BaseResponse<SaveProject>>())
                .retryWhen(new RetryWithDelay(3, 3));
    }
}
