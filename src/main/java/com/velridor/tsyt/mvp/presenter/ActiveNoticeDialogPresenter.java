/*
 * Sends the request that closes a campaign notice and tells the dialog's view when the server
 * accepts it. closeNotice hands the id to the model, runs the resulting stream through
 * NetRequestTransformer bound to the view, and subscribes a NetObserver whose callback reports
 * success back to the view. The injected helpers are released in onDestroy after the base
 * teardown.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.mvp.contract.ActiveNoticeDialogContract;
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
 * Campaign notice dialog: closes the notice
 */
@FragmentScope
public class ActiveNoticeDialogPresenter extends BasePresenter<ActiveNoticeDialogContract.Model, ActiveNoticeDialogContract.View> {
    /**
     * Dagger injects these fields after the constructor runs, so none of them may be read inside
     * the constructor.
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
    public ActiveNoticeDialogPresenter(ActiveNoticeDialogContract.Model model, ActiveNoticeDialogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Closes the notice; once closed it does not pop up again
     */
    public void closeNotice(String id) {
        mModel.closeNotice(id)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The view reference is checked before use, so a response that arrives
                        // when there is no view is dropped; the whole response, not just its data,
                        // is passed on.
                        if (mRootView != null) {
                            mRootView.closeNoticeSuccess(response);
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
