/*
 * Pages through the current user's supporters. sponsorUser sends the row offset and routes the
 * result to the view on success. It then tells the view the request has ended, whatever the
 * outcome.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SponsorUser;
import com.velridor.tsyt.mvp.contract.SponsorManageContract;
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
 * User management (my supporters) Presenter
 */
@ActivityScope
public class SponsorManagePresenter extends BasePresenter<SponsorManageContract.Model, SponsorManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SponsorManagePresenter(SponsorManageContract.Model model, SponsorManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Gets the supporters page by page; offset is the number of rows already shown
     */
    public void sponsorUser(int offset) {
        HttpParams httpParams = new HttpParams();
        // The offset is sent as an int. For example, with 20 rows already shown, the caller passes
        // 20 to get the rows after them.
        httpParams.put("offset", offset);
        mModel.sponsorUser(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    if (mRootView != null) mRootView.requestEnd();
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SponsorUser>>() {
                    @Override
                    public void onSuccess(BaseResponse<SponsorUser> response) {
                        // The view check guards callbacks that arrive once the view reference is
                        // null.
                        if (mRootView != null) {
                            mRootView.sponsorUserSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
