/*
 * Loads and edits a sponsor's profile. sponsorInfo asks the model for the details and passes the
 * data to the view. updataSponsorInfo sends only the contact fields it is given and passes the
 * server's message back. Both calls run through NetRequestTransformer and a NetObserver that holds
 * the injected error handler.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SponsorDetailInfo;
import com.velridor.tsyt.mvp.contract.SponsorInfoContract;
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
 * Sponsor profile Presenter
 */
@ActivityScope
public class SponsorInfoPresenter extends BasePresenter<SponsorInfoContract.Model, SponsorInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SponsorInfoPresenter(SponsorInfoContract.Model model, SponsorInfoContract.View rootView) {
        super(model, rootView);
    }

    public void sponsorInfo() {
        // Takes no HttpParams, unlike the update call below.
        mModel.sponsorInfo()
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<SponsorDetailInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<SponsorDetailInfo> response) {
                        // The view is called only when both the view and the response data are
                        // present, so a null data field leaves the page unchanged.
                        if (mRootView != null && response.getData() != null) {
                            mRootView.sponsorInfo(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                    }
                }));
    }

    /**
     * Edits the contact person, contact phone or contact address; only the non-null values are sent.
     */
    public void updataSponsorInfo(String name, String tel, String address) {
        // Null arguments are left out, but an empty string is still sent. For example,
        // updataSponsorInfo(null, "", "x") sends tel as empty text plus address, and no name.
        HttpParams httpParams = new HttpParams();
        if (name != null) {
            httpParams.put("name", name);
        }
        if (tel != null) {
            httpParams.put("tel", tel);
        }
        if (address != null) {
            httpParams.put("address", address);
        }
        mModel.updateSponsorInfo(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (mRootView != null) {
                            // Only the message text of the response reaches the view; this call
                            // reads no data payload, hence the raw BaseResponse type.
                            mRootView.updateSponsorInfo(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(int errCode, String errorMsg) {
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
