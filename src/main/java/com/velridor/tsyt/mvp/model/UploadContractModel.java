/*
 * Provides the network calls for a contract upload screen: fetching an upload token, restoring
 * saved project data typed as EContract, and saving the project. Each method obtains ApiService
 * from the repository manager passed to the constructor and sends the resulting stream through the
 * IoMainScheduler transformer. Only the save call adds retries. onDestroy releases the injected
 * Gson and Application, so the model should not be used after it.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.entity.publish.EContract;
import com.velridor.tsyt.mvp.contract.UploadContractContract;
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
public class UploadContractModel extends BaseModel implements UploadContractContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UploadContractModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on both injected fields are null, so any code that reads them after
        // destruction would fail.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OssToken>> getUploadToken(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUploadToken(params).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<ProjectRestoreData<EContract>>> projectRestore(HttpParams params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).eContract(params).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<SaveProject>> saveProject(HttpParams params) {
        // retryWhen comes after compose, so each retry resubscribes the whole composed request.
        // RetryWithDelay(3, 3) allows up to three retries spaced three seconds apart, so a save
        // that keeps failing is sent at most four times before the error reaches the subscriber.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).projectSave(params).compose(new IoMainScheduler<>()).retryWhen(new RetryWithDelay(3, 3));
    }
}
