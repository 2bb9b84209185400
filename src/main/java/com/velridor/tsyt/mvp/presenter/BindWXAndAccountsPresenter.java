/*
 * Binds a third-party platform account and asks whether WeChat is bound. Each request goes through
 * the model, then through NetRequestTransformer on the view, then to a NetObserver with the shared
 * error handler. bindPlat sends parameters the caller built and passes the whole response to the
 * view; checkwx sends an empty parameter set and passes only the response's data. Neither callback
 * acts on errors itself, and the injected helpers are cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.CheckwxInfo;
import com.velridor.tsyt.mvp.contract.BindWXAndAccountsContract;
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
public class BindWXAndAccountsPresenter extends BasePresenter<BindWXAndAccountsContract.Model, BindWXAndAccountsContract.View> {
    /**
     * mErrorHandler is read when each request subscribes, so requests must start only after
     * injection has finished.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindWXAndAccountsPresenter(BindWXAndAccountsContract.Model model, BindWXAndAccountsContract.View rootView) {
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
     * 绑定微信
     */
    public void bindPlat(HttpParams httpParams) {
        // The caller owns httpParams and nothing is added here, so every key the server needs must
        // already be in it.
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
     * Asks whether WeChat is bound and the official account followed
     */
    public void checkwx() {
        // Sends a new HttpParams with no keys of its own; the view gets response.getData(), the
        // CheckwxInfo body, rather than the whole response.
        mModel.checkwx(new HttpParams())
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<CheckwxInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<CheckwxInfo> response) {
                        mRootView.checkwxSuccess(response.getData());
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }
}
