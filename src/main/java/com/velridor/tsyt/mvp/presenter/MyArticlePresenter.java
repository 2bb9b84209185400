/*
 * Lists and deletes the user's articles within one category. personalArticle requests pages of 10
 * from a caller-given offset and passes the list to the view, which is told requestEnd whatever
 * the outcome. delPersonalArticle removes one article by id and, on success, tells the view which
 * id was removed so it can drop that entry. The two calls share no state, so a delete does not
 * reload the list.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MyArticle;
import com.velridor.tsyt.mvp.contract.MyArticleContract;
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
 * My articles (one category): read page by page, and delete
 */
@FragmentScope
public class MyArticlePresenter extends BasePresenter<MyArticleContract.Model, MyArticleContract.View> {
    /**
     * Dagger injects these fields after construction, so the constructor cannot use them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyArticlePresenter(MyArticleContract.Model model, MyArticleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 我的文章列表
     */
    public void personalArticle(String catId, int offset) {
        HttpParams params = new HttpParams();
        params.put("cat_id", catId);
        params.put("offset", offset);
        // The page size is fixed at 10 here, and the caller's offset is sent unchanged, so the
        // caller must advance the offset to match.
        params.put("length", 10);
        // doFinally fires after success, error or disposal, so requestEnd closes the load on every
        // path.
        mModel.personalArticle(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.requestEnd())
                .subscribe(new NetObserver<BaseResponse<List<MyArticle>>>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<List<MyArticle>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MyArticle>> response) {
                        // Only the response object is checked. Its data may still be null and is
                        // passed on as is.
                        if (response != null) {
                            mRootView.personalArticle(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * 删除我的文章
     */
    public void delPersonalArticle(String newsId) {
        HttpParams params = new HttpParams();
        params.put("news_id", newsId);
        mModel.delPersonalArticle(params)
                .compose(new NetRequestTransformer<>(mRootView, true))
                .subscribe(new NetObserver<BaseResponse>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The id comes from the method argument, not the server reply, so the view
                        // can remove the article even though the response carries no data.
                        mRootView.delPersonalArticleSuccess(newsId);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the four injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
