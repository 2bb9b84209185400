/*
 * Reads the news another user has collected, one page per call. getOtherNewsCollect sends the user
 * id with string offset and length and runs the request through the two-argument transformer. It
 * ends by calling doFianl on the view however the request finishes.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.NewsCollect;
import com.velridor.tsyt.mvp.contract.UserNewsCollectionContract;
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
 * News another user collected, read page by page
 */
@FragmentScope
public class UserNewsCollectionPresenter extends BasePresenter<UserNewsCollectionContract.Model, UserNewsCollectionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UserNewsCollectionPresenter(UserNewsCollectionContract.Model model, UserNewsCollectionContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup, then clears the injected references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getOtherNewsCollect(String userId, String offset, String length) {
        HttpParams params = new HttpParams();
        // All three values are put as strings exactly as given. For example, user "7", offset "0"
        // and length "10" are sent unchanged.
        params.put("user_id", userId);
        params.put("offset", offset);
        params.put("length", length);
        mModel.getOtherNewsCollect(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> { if (mRootView != null) mRootView.doFianl(); })
                .subscribe(new NetObserver<BaseResponse<NewsCollect>>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<NewsCollect>>() {
                    @Override
                    public void onSuccess(BaseResponse<NewsCollect> response) {
                        // Only the data field of a non-null response is handed to the view.
                        if (response != null) {
                            mRootView.getOtherNewsCollectSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }
}
