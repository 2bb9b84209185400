/*
 * Drives the fragment's content requests. Each public method asks the model for one kind of data,
 * runs the resulting stream through a NetRequestTransformer bound to the view, and hands the
 * unwrapped payload to a matching view callback. Four requests are offered: banner, recommended
 * articles, latest articles and activity notices. They share no state beyond the injected fields,
 * so they can be fired in any order. The error handler, application, image loader and app manager
 * arrive by field injection after construction. Those fields are null inside the constructor and
 * again after onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.entity.HomeBanner;
import com.velridor.tsyt.entity.NoticeActive;
import com.velridor.tsyt.mvp.contract.IndexContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class IndexPresenter extends BasePresenter<IndexContract.Model, IndexContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public IndexPresenter(IndexContract.Model model, IndexContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base class teardown. Any request method called after
        // this point passes a null error handler to NetObserver.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 首页Banner
     */
    public void homeBanner() {
        mModel.homeBanner().compose(new NetRequestTransformer<>(mRootView, false)).subscribe(new NetObserver(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<HomeBanner>>() {
            @Override
            public void onSuccess(BaseResponse<HomeBanner> response) {
                // Only a null response is filtered out. A response whose data is null still
                // reaches getHomeBanner, with null as the banner.
                if (null != response) {
                    HomeBanner homeBanner = response.getData();
                    mRootView.getHomeBanner(homeBanner);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        }));
    }

    /**
     * 推荐资讯列表
     */
    public void recommendNews(HttpParams params) {
        // The params object goes to the model as is, so any values it needs must be set by the
        // caller beforehand.
        mModel.recommendNews(params).compose(new NetRequestTransformer<>(mRootView, false)).subscribe(new NetObserver(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<List<ArticleListMultiple>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ArticleListMultiple>> response) {
                if (null != response) {
                    mRootView.getRecommendNews(response.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        }));
    }

    /**
     * 获取最新资讯列表
     */
    public void recentlyNewsList(HttpParams params) {
        // doFinally calls requestFinal after success, error or disposal alike. This tells the view
        // the request ended even when onSuccess is never reached. None of the other three requests
        // has this hook.
        mModel.recentlyArticleList(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<List<ArticleListMultiple>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ArticleListMultiple>> response) {
                        if (null != response) {
                            mRootView.getRecentlyList(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * 活动中心
     */
    public void noticeGetList(String limit) {
        // Unlike the other three calls, this observer is built without the boolean argument. The
        // limit string is passed to the model unchanged.
        mModel.noticeActive(limit).compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ArrayList<NoticeActive>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<NoticeActive>> response) {
                        if (null != response) {
                            mRootView.noticeActiveSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }
}
