/*
 * Loads the cast list for one artist and hands it to the view, as a fragment-scoped presenter.
 * actorCast asks the model for the list, runs the stream through NetRequestTransformer bound to
 * the view, and subscribes a NetObserver whose success callback forwards response.getData() to
 * actorCastSuccess. The four annotated fields are filled after the constructor returns, so they
 * are still null inside it. onDestroy clears them after the base class teardown.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ActorCast;
import com.velridor.tsyt.mvp.contract.ActorCastContract;
import com.velridor.tsyt.mvp.model.ActorCastModel;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ActorCastPresenter extends BasePresenter<ActorCastContract.Model, ActorCastContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    @Inject
    public ActorCastPresenter(ActorCastModel model, ActorCastContract.View rootView) {
        super(model, rootView);
    }

    public void actorCast(String artistId) {
        // The artist id reaches the model unchanged, with no empty or null check here.
        mModel.actorCast(artistId)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<List<ActorCast>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ActorCast>> response) {
                        // The view is checked inside the callback because the response arrives
                        // asynchronously, when no view may be attached. The data list is passed on
                        // even if it is null or empty.
                        if (mRootView != null) {
                            mRootView.actorCastSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are nulled only after super.onDestroy(), so anything that runs later must
        // not depend on them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
