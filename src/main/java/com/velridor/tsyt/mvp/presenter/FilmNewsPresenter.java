/*
 * Pages through the news items the user has collected and removes several of them from the
 * collection in one request, for a fragment. Both methods build HttpParams, call the model and
 * compose a NetRequestTransformer given false. Both call the view's doFinal from doFinally once
 * the request ends. A loaded NewsCollect goes to getNewsCollectListSucess, and the string result
 * of a cancel goes to cancelNewsCollectSucess.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.NewsCollect;
import com.velridor.tsyt.mvp.contract.FilmNewsContract;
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
 * News I collected: read page by page, and uncollect several at once
 */
@FragmentScope
public class FilmNewsPresenter extends BasePresenter<FilmNewsContract.Model, FilmNewsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public FilmNewsPresenter(FilmNewsContract.Model model, FilmNewsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getNewsCollectList(String offset, String length) {
        HttpParams params = new HttpParams();
        // offset and length are strings passed through as given; the paging arithmetic stays with
        // the caller.
        params.put("offset", offset);
        params.put("length", length);
        // doFinal runs after the result is delivered, on success, error or disposal. Only this
        // list request passes true to NetObserver; cancelNewsCollect uses the constructor without
        // it.
        mModel.getNewsCollectList(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.doFinal())
                .subscribe(new NetObserver<BaseResponse<NewsCollect>>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<NewsCollect>>() {
                    @Override
                    public void onSuccess(BaseResponse<NewsCollect> response) {
                        // A null response skips the view call, but null data inside a response is
                        // still forwarded.
                        if (response != null) {
                            mRootView.getNewsCollectListSucess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Load failures reach the view, while cancel failures below do not.
                        mRootView.getNewsCollectListFailed();
                    }
                }));
    }

    /**
     * @param newsId comma-separated news ids
     */
    public void cancelNewsCollect(String newsId) {
        HttpParams params = new HttpParams();
        // The ids go as one string under news_id, so "3,7,9" would cancel three items in one call;
        // no splitting or checking is done here.
        params.put("news_id", newsId);
        // This shares doFinal with the list load, so the view's finish hook alone cannot tell
        // which request ended.
        mModel.cancelNewsCollect(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.doFinal())
                .subscribe(new NetObserver<BaseResponse<String>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response != null) {
                            mRootView.cancelNewsCollectSucess(response.getData());
                        }
                    }

                    // A failed cancel makes no view call; only doFinal runs.
                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }
}
