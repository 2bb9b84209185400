/*
 * Asks the model for an earnings estimate and shows the CalculateResult in the fragment's view.
 * incomeResult passes its four strings unchanged to the model, runs the stream through
 * NetRequestTransformer with its true flag, and subscribes a NetObserver with the shared error
 * handler. On success the data, not the whole response, goes to the view if one is present;
 * onError does nothing itself.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CalculateResult;
import com.velridor.tsyt.mvp.contract.EarningsResultContract;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 收益结果
 */
@FragmentScope
public class EarningsResultPresenter extends BasePresenter<EarningsResultContract.Model, EarningsResultContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public EarningsResultPresenter(EarningsResultContract.Model model, EarningsResultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param type         "internet" or "cinema"; when empty, estimated by the project's film type
     * @param projectId    the project id
     * @param boxOffice    the estimated box office
     * @param investAmount the investment amount
     */
    public void incomeResult(String type, String projectId, String boxOffice, String investAmount) {
        // No parsing or checking happens here, so values such as boxOffice "5000" and investAmount
        // "10000" reach the model exactly as passed.
        mModel.incomeResult(type, projectId, boxOffice, investAmount)
                .compose(new NetRequestTransformer<>(mRootView, true))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<CalculateResult>>() {
                    @Override
                    public void onSuccess(BaseResponse<CalculateResult> response) {
                        // A missing view ends the call quietly; the data is passed on even when it
                        // is null.
                        if (mRootView != null) {
                            mRootView.incomeResult(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
