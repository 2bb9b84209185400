/*
 * Gives the AddProduceCompany screen two requests: fetching an upload token and saving a company.
 * Both forward the caller's HttpParams to the ApiService obtained from the repository manager.
 * Both apply IoMainScheduler before returning, so presenters subscribe to an already transformed
 * stream.
 */
package com.velridor.tsyt.mvp.model;

import android.app.Application;

import com.tortevik.library.rx.IoMainScheduler;
import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CompanyIndex;
import com.velridor.tsyt.mvp.contract.AddProduceCompanyContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.api.ApiService;
import com.velridor.tsyt.utils.oss.OssToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddProduceCompanyModel extends BaseModel implements AddProduceCompanyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddProduceCompanyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request methods never read these fields, so clearing them after the base teardown
        // has no effect on requests.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OssToken>> getOssToken(HttpParams httpParams){
        // This uses the same getUploadToken endpoint as AddCardModel, exposed here under the name
        // getOssToken, and it returns an OssToken body.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUploadToken(httpParams).compose(new IoMainScheduler<>());
    }

    @Override
    public Observable<BaseResponse<CompanyIndex>> saveCompany(HttpParams httpParams){
        // saveCompany forwards to the service's addCompany endpoint and yields a CompanyIndex in
        // the response body.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .addCompany(httpParams).compose(new IoMainScheduler<>());
    }

}
