/*
 * Loads the projects another user has collected, one page at a time. getOtherProjectCollect sends
 * the user id, offset and length and returns the data to the view on success. It calls doFinal on
 * the view once the request ends in any way.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.UserProjectCollect;
import com.velridor.tsyt.mvp.contract.UserProjectCollectionContract;
import com.velridor.tsyt.mvp.model.UserProjectCollectionModel;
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

@FragmentScope
public class UserProjectCollectionPresenter extends BasePresenter<UserProjectCollectionContract.Model, UserProjectCollectionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The model parameter is the concrete UserProjectCollectionModel, not the contract interface,
     * so Dagger must be able to provide that class directly. It still satisfies the contract Model
     * type that BasePresenter expects.
     */
    @Inject
    public UserProjectCollectionPresenter(UserProjectCollectionModel model, UserProjectCollectionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 他人收藏的项目
     */
    public void getOtherProjectCollect(String userId, String offset, String length) {
        HttpParams params = new HttpParams();
        // The three values go in as the caller's strings. For example, offset "10" with length
        // "10" is sent as those two values together with user_id.
        params.put("user_id", userId);
        params.put("offset", offset);
        params.put("length", length);
        mModel.getOtherProjectCollect(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.doFinal();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<UserProjectCollect>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserProjectCollect> response) {
                        if (mRootView != null) {
                            mRootView.getOtherProjectCollectSucess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
