/*
 * Loads one page of project search results for a fragment. getSearchResult packs the keyword, a
 * fixed type of project, and the caller's offset and length into HttpParams. It sends them through
 * the model and hands non-null data to getFilmProjectResult. requestFinal is tied to the end of
 * the stream, so the view hears that the request is over whatever the outcome.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SearchFilmProjectResult;
import com.velridor.tsyt.mvp.contract.SearchFilmProjectContract;
import com.velridor.tsyt.mvp.model.SearchFilmProjectModel;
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
public class SearchFilmProjectPresenter extends BasePresenter<SearchFilmProjectContract.Model, SearchFilmProjectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SearchFilmProjectPresenter(SearchFilmProjectModel model, SearchFilmProjectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Search results: projects, page by page
     */
    public void getSearchResult(String keyword, int offset, int length) {
        HttpParams params = new HttpParams();
        params.put("keyword", keyword);
        // The fixed type value marks this as the project search; SearchMovieNewsPresenter sends
        // the same four keys with type news.
        params.put("type", "project");
        // Paging is left to the caller: offset and length go out as given, for example 20 and 10
        // from a caller that already shows two pages of ten.
        params.put("offset", offset);
        params.put("length", length);
        mModel.searchFilmProject(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<SearchFilmProjectResult>>() {
                    @Override
                    public void onSuccess(BaseResponse<SearchFilmProjectResult> response) {
                        if (mRootView != null && response.getData() != null) {
                            mRootView.getFilmProjectResult(response.getData());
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
