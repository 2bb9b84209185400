/*
 * Presenter for an article screen that fetches the news category list and hands it to the view.
 * The model's Observable goes through a NetRequestTransformer bound to the view. A NetObserver
 * then consumes it, and its NetCallback forwards the data. Failures are ignored, and onDestroy
 * clears the injected references after the base cleanup.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.NewsCatgory;
import com.velridor.tsyt.mvp.contract.MineArticleContract;
import com.velridor.tsyt.mvp.model.MineArticleModel;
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
 * Activity scoped, unlike the fragment-scoped presenters alongside it in this package.
 */
@ActivityScope
public class MineArticlePresenter extends BasePresenter<MineArticleContract.Model, MineArticleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MineArticlePresenter(MineArticleModel model, MineArticleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取新闻分类
     */
    public void getTabList() {
        // Only the response wrapper is null-checked. getData() is forwarded as it is, so the view
        // can receive a null list.
        mModel.getNewsCatgory()
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<NewsCatgory>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<NewsCatgory>> response) {
                        if (response != null) {
                            mRootView.getNewsCatgorySuccess(response.getData());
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
