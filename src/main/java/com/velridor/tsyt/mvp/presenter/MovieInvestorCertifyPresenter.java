/*
 * Fetches the current user's verification status. getCertifyInfo sends an empty parameter set to
 * the model and, through NetObserver, reports either the returned CertifyInfoBean or a failure to
 * the view. Because both outcomes are forwarded, the view hears back on success and on error
 * alike.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CertifyInfoBean;
import com.velridor.tsyt.mvp.contract.MovieInvestorCertifyContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Film investor verification: the state of each step (phone, real name, email)
 */
@ActivityScope
public class MovieInvestorCertifyPresenter extends BasePresenter<MovieInvestorCertifyContract.Model, MovieInvestorCertifyContract.View> {
    /**
     * These fields are injected after construction, so they must not be read in the constructor.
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
    public MovieInvestorCertifyPresenter(MovieInvestorCertifyContract.Model model, MovieInvestorCertifyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取认证信息
     */
    public void getCertifyInfo() {
        // No keys are added, but the model method takes an HttpParams, so an empty one is passed.
        HttpParams params = new HttpParams();
        mModel.getCertifyInfo(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<CertifyInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CertifyInfoBean> response) {
                        if (mRootView != null) {
                            // The data is forwarded without a null check, so the view must handle
                            // a missing CertifyInfoBean.
                            mRootView.getCertifyInfoSucess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Any error code ends here, and the view gets a single failure hook with
                        // no code or message.
                        if (mRootView != null) {
                            mRootView.getCertifyInfoFailed();
                        }
                    }
                }));
    }
}
