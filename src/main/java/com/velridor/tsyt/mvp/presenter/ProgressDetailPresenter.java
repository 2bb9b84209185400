/*
 * Loads one progress detail by its id and hands it to the view. The model builds the request.
 * NetRequestTransformer ties it to the view, and NetObserver turns the BaseResponse into success
 * callbacks, using the shared RxErrorHandler. When the stream ends, the view is told its refresh
 * or load-more has finished. onDestroy runs the base cleanup before it drops the injected helpers.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProgressDetail;
import com.velridor.tsyt.mvp.contract.ProgressDetailContract;
import com.velridor.tsyt.mvp.model.ProgressDetailModel;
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
public class ProgressDetailPresenter extends BasePresenter<ProgressDetailContract.Model, ProgressDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ProgressDetailPresenter(ProgressDetailModel model, ProgressDetailContract.View rootView) {
        super(model, rootView);
    }

    public void progressDetail(String id){
        mModel.progressDetail(id)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.refreshOrLoadMoreSuccess();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<ProgressDetail>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProgressDetail> data) {
                        if (mRootView != null) {
                            // The body from getData() goes to the view without a null check here,
                            // so progressDetailSuccess has to cope with whatever the response
                            // carries.
                            mRootView.progressDetailSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The nulling comes after super.onDestroy(), so the base cleanup still sees these fields.
        // After this the presenter no longer holds the helpers, and no later code in it may use
        // them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
