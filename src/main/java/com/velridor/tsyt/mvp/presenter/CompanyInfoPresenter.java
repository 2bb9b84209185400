/*
 * Loads a company's detail, its cases and its projects for the view. Each public method builds its
 * request arguments and calls the matching CompanyInfoModel method. It then passes the stream
 * through NetRequestTransformer bound to the view and subscribes a NetObserver that forwards the
 * response's data to one view callback on success. The error handler, app manager, image loader
 * and application are field-injected after construction and cleared in onDestroy().
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CompanyCases;
import com.velridor.tsyt.entity.CompanyDetail;
import com.velridor.tsyt.entity.CompanyProject;
import com.velridor.tsyt.mvp.contract.CompanyInfoContract;
import com.velridor.tsyt.mvp.model.CompanyInfoModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 企业Presenter
 */
@ActivityScope
public class CompanyInfoPresenter extends BasePresenter<CompanyInfoModel, CompanyInfoContract.View> {
    /**
     * These four fields are set by CompanyInfoPresenter_MembersInjector after the constructor
     * returns, so they are null inside the constructor and again after onDestroy().
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CompanyInfoPresenter(CompanyInfoModel model, CompanyInfoContract.View rootView) {
        super(model, rootView);
    }

    // 获取公司详情
    public void getCompanyDetail(String id) {
        // The id goes to the model as a plain string rather than in HttpParams, and only the
        // payload from getData() reaches the view.
        mModel.companyDetail(id)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<CompanyDetail>>() {
                    @Override
                    public void onSuccess(BaseResponse<CompanyDetail> o) {
                        // A response can arrive after the view is gone, so mRootView is checked
                        // before each view callback.
                        if (mRootView != null) {
                            mRootView.companyDetailSuccess(o.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * Page size is fixed at 4 while the caller supplies the offset; for example,
     * getCompanyCases("7", 0) sends id "7", offset 0 and length 4.
     */
    public void getCompanyCases(String id, int offset){
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("offset", offset);
        params.put("length", 4);
        mModel.companyCases(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<CompanyCases>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CompanyCases>> o) {
                        if (mRootView != null) {
                            mRootView.companyCasesSuccess(o.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * Same request shape as getCompanyCases but with a length of 5, so projects and cases are
     * requested in different page sizes.
     */
    public void getCompanyProject(String id, int offset){
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("offset", offset);
        params.put("length", 5);
        mModel.companyProject(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<CompanyProject>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CompanyProject>> o) {
                        if (mRootView != null) {
                            mRootView.companyProjectSuccess(o.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    @Override
    public void onDestroy()
    {
        // The base cleanup runs first, then the injected references are dropped so the presenter
        // holds no application-level objects after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
