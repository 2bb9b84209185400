/*
 * Drives the about-us screen. Each public method asks the model for an Observable, wraps it in a
 * NetRequestTransformer bound to the view, and subscribes a NetObserver whose callback hands the
 * response data to the view. getAboutUs loads the about-us content, and updateVersion checks for
 * an app update while showing a progress text. The onError callbacks here do nothing themselves.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AboutUs;
import com.velridor.tsyt.entity.AppUpdate;
import com.velridor.tsyt.mvp.contract.AboutUsContract;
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
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; the injected helpers are then cleared, so the presenter
        // keeps no references to them after the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 关于我们
     */
    public void getAboutUs() {
        mModel.getAboutUs()
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<AboutUs>>() {
                    @Override
                    public void onSuccess(BaseResponse<AboutUs> response) {
                        // getData() is passed on without a check, so a null data reaches
                        // aboutUsSuccess as null.
                        mRootView.aboutUsSuccess(response.getData());
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * 检查更新
     */
    public void updateVersion() {
        // Uses the four-argument NetRequestTransformer with a progress text, where getAboutUs
        // passes only the view.
        mModel.updateVersion()
                .compose(new NetRequestTransformer<BaseResponse<AppUpdate>>(mRootView, true, "正在检查更新", false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<AppUpdate>>() {
                    @Override
                    public void onSuccess(BaseResponse<AppUpdate> response) {
                        // Like getAboutUs, only the data is forwarded, and a null data is passed
                        // on as null.
                        mRootView.updateVersion(response.getData());
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }
}
