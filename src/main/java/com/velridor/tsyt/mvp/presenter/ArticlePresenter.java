/*
 * Loads one page of the home article list for a category and passes it to the view. getNewList
 * sends offset and cat_id through the model; the view gets showNewList on success and requestFinal
 * once the request ends for any reason. The four injected fields are set after construction and
 * cleared in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ArticleListMultiple;
import com.velridor.tsyt.mvp.contract.ArticleContract;
import com.velridor.tsyt.mvp.model.ArticleModel;
import com.velridor.tsyt.net.HttpParams;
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

/**
 * Fragment scope means one presenter is shared within a single fragment's component.
 */
@FragmentScope
public class ArticlePresenter extends BasePresenter<ArticleContract.Model, ArticleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ArticlePresenter(ArticleModel model, ArticleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After this the error handler is null, so getNewList should not be called once the presenter
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 首页文章列表
     * @param offset
     * @param catId
     */
    public void getNewList(int offset, String catId){
        HttpParams httpParams = new HttpParams();
        httpParams.put("offset",offset);
        httpParams.put("cat_id",catId);
        // doFinally calls requestFinal after success, error or disposal, so the view learns the
        // request ended on every path, including failures, where onError does nothing.
        mModel.getNewList(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<List<ArticleListMultiple>>>(mRootView, false))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver<>(mRootView, mErrorHandler,true,
                        new NetCallback<BaseResponse<List<ArticleListMultiple>>>() {
                            @Override
                            public void onSuccess(BaseResponse<List<ArticleListMultiple>> response) {
                                if (response!=null){
                                    List<ArticleListMultiple> data = response.getData();
                                    // The list is forwarded even when null, so showNewList has to
                                    // handle a null list.
                                    mRootView.showNewList(data);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                            }
                    }));
    }
}
