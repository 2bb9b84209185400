/*
 * Runs the three requests of the account-binding screen: unBind removes a third-party binding by
 * type, bindPlat sends caller-built HttpParams to add one, and bindingUrl fetches a binding
 * address with empty params. Each call follows the same chain: the model call, a
 * NetRequestTransformer bound to the view, then a NetObserver whose onSuccess passes the whole
 * BaseResponse, not just its data, to the matching view method. Only bindingUrl reacts to errors,
 * by hiding the loading indicator.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.BndingUrlInfo;
import com.velridor.tsyt.entity.UnbindThirdPlatform;
import com.velridor.tsyt.mvp.contract.AccountBindSetContract;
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

@ActivityScope
public class AccountBindSetPresenter extends BasePresenter<AccountBindSetContract.Model, AccountBindSetContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AccountBindSetPresenter(AccountBindSetContract.Model model, AccountBindSetContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clears the injected helpers after the base cleanup, so no reference to them outlives the
        // screen.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Unbinds a third-party account: qq / weixin / weibo / bestsign
     */
    public void unBind(String type) {
        // A fresh HttpParams on each call carries only the type key; the string is sent as given,
        // with no check that it is one of the four names.
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);
        mModel.unBind(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<UnbindThirdPlatform>>() {
                    @Override
                    public void onSuccess(BaseResponse<UnbindThirdPlatform> response) {
                        // The full BaseResponse is handed to the view, not response.getData() as
                        // in AboutUsPresenter.
                        mRootView.unBindSuccess(response);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * 绑定第三方账号
     */
    public void bindPlat(HttpParams httpParams) {
        // The caller builds httpParams; this method adds nothing to it.
        mModel.bindPlatForm(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<BindThirdPlatform>>() {
                    @Override
                    public void onSuccess(BaseResponse<BindThirdPlatform> response) {
                        mRootView.bindPlatFormSuccess(response);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * 获取上上签绑定地址
     */
    public void bindingUrl() {
        // Empty HttpParams: the request carries no fields of its own.
        mModel.bindingUrl(new HttpParams())
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<BndingUrlInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<BndingUrlInfo> response) {
                        mRootView.bindingUrlSuccess(response);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        // This is the only error callback that acts, by calling hideLoading on the
                        // view; the other two onError bodies are empty.
                        mRootView.hideLoading();
                    }
                }));
    }
}
