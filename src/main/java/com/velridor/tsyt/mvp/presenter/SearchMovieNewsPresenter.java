/*
 * Loads one page of news search results for a fragment. getNewList packs the keyword, a fixed type
 * of news and the paging values into HttpParams. It sends them through the model's searchFilmTV
 * call and passes non-null data to getFilmTVResult. requestFinal is tied to the end of the stream.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SearchFilmTVResult;
import com.velridor.tsyt.mvp.contract.SearchMovieNewsContract;
import com.velridor.tsyt.mvp.model.SearchMovieNewsModel;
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
public class SearchMovieNewsPresenter extends BasePresenter<SearchMovieNewsContract.Model, SearchMovieNewsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SearchMovieNewsPresenter(SearchMovieNewsModel model, SearchMovieNewsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Search results: news, page by page
     */
    public void getNewList(int offset, String keyword, int length) {
        // The parameter order here is offset, keyword, length, unlike SearchFilmProjectPresenter's
        // keyword, offset, length; both ints are sent as given.
        HttpParams params = new HttpParams();
        params.put("keyword", keyword);
        // The fixed type of news is what separates this request from the project search, which
        // sends the same keys with type project.
        params.put("type", "news");
        params.put("offset", offset);
        params.put("length", length);
        mModel.searchFilmTV(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<SearchFilmTVResult>>() {
                    @Override
                    public void onSuccess(BaseResponse<SearchFilmTVResult> response) {
                        if (mRootView != null && response.getData() != null) {
                            mRootView.getFilmTVResult(response.getData());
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
