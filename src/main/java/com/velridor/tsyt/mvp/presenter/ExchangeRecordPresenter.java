/*
 * Loads pages of the user's redemption records for an activity. exchangeRecord sends an integer
 * offset through the model and composes the one-argument NetRequestTransformer. Records go to
 * exchangeRecordSuccess, and once the request ends, whether it succeeded or not, the view is told
 * through requestFinal. Both view calls are guarded by a null check on mRootView.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ExchangeRecordInfo;
import com.velridor.tsyt.mvp.contract.ExchangeRecordContract;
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
 * Redemption records, loaded page by page
 */
@ActivityScope
public class ExchangeRecordPresenter extends BasePresenter<ExchangeRecordContract.Model, ExchangeRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ExchangeRecordPresenter(ExchangeRecordContract.Model model, ExchangeRecordContract.View rootView) {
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
     * 我的兑换记录
     */
    public void exchangeRecord(int offset) {
        HttpParams params = new HttpParams();
        // The offset is put as an int. The presenter keeps no paging state, so the caller tracks
        // which page it is on.
        params.put("offset", offset);
        mModel.exchangeRecord(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    // The null check keeps a finish that arrives late from calling a view that is
                    // no longer set.
                    if (mRootView != null) {
                        mRootView.requestFinal();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<ExchangeRecordInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ExchangeRecordInfo>> response) {
                        if (mRootView != null) {
                            // Data is passed through without any null or empty check on the list.
                            mRootView.exchangeRecordSuccess(response.getData());
                        }
                    }

                    // No view call is made on failure, but requestFinal in doFinally still runs.
                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }
}
