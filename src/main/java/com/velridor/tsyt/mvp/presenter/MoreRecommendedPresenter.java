/*
 * Loads a page of recommended items. getRecommendList sends the offset to the model, delivers the
 * list to the view on success, and calls the view's requestFinal once the request ends in any way.
 * The constructor takes the concrete MoreRecommendedModel and passes it up as the contract model.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.RecommendListInfo;
import com.velridor.tsyt.mvp.contract.MoreRecommendedContract;
import com.velridor.tsyt.mvp.model.MoreRecommendedModel;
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

@ActivityScope
public class MoreRecommendedPresenter extends BasePresenter<MoreRecommendedContract.Model, MoreRecommendedContract.View> {
    /**
     * Dagger sets these fields after construction, so the constructor cannot use them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The constructor asks for the concrete MoreRecommendedModel rather than the contract
     * interface, and BasePresenter stores it as mModel.
     */
    @Inject
    public MoreRecommendedPresenter(MoreRecommendedModel model, MoreRecommendedContract.View rootView) {
        super(model, rootView);
    }

    public void getRecommendList(int offset) {
        HttpParams params = new HttpParams();
        // The offset is sent unchanged, so the caller sets where paging starts and how it
        // advances.
        params.put("offset", offset);
        // doFinally fires after success, error or disposal, so requestFinal is reached on every
        // outcome.
        mModel.getRecommendList(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<List<RecommendListInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RecommendListInfo>> response) {
                        if (mRootView != null) {
                            // The list goes to the view as returned, and it may be null or empty.
                            mRootView.getRecommendList(response.getData());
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
