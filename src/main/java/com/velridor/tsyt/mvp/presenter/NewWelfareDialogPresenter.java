/*
 * Claims the new-user reward from a fragment. receiveAward sends an empty parameter set to the
 * model and, when the reply holds data, hands the ReceiveAwardInfo to the view. The injected
 * helpers are released in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ReceiveAwardInfo;
import com.velridor.tsyt.mvp.contract.NewWelfareDialogContract;
import com.velridor.tsyt.net.HttpParams;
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
 * New-user welfare: collects the reward
 */
@FragmentScope
public class NewWelfareDialogPresenter extends BasePresenter<NewWelfareDialogContract.Model, NewWelfareDialogContract.View> {
    /**
     * These fields are injected after construction, so none of them can be used in the
     * constructor.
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
    public NewWelfareDialogPresenter(NewWelfareDialogContract.Model model, NewWelfareDialogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 领取新人奖励
     */
    public void receiveAward() {
        // The reward request needs no keys, so a fresh empty HttpParams is passed each time.
        mModel.receiveAward(new HttpParams())
                .compose(new NetRequestTransformer<>(mRootView, true))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ReceiveAwardInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ReceiveAwardInfo> response) {
                        // A success without data is dropped, as is one arriving after the view is
                        // gone, so the view is only ever handed a non-null award.
                        if (mRootView != null && response.getData() != null) {
                            mRootView.receiveAwardSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Base teardown first, and then the injected helper references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
