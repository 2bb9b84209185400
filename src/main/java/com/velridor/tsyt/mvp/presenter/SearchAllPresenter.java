/*
 * Runs the combined keyword search for a fragment. getSearchResult builds the request parameters,
 * sends them through the model's searchAll call, passes the stream through the shared network
 * transformer, and delivers the result to the view through a NetObserver callback. That observer
 * is given the injected error handler, which onDestroy clears with the other helpers, so searches
 * belong between injection and onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SearchAll;
import com.velridor.tsyt.mvp.contract.SearchAllContract;
import com.velridor.tsyt.mvp.model.SearchAllModel;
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
public class SearchAllPresenter extends BasePresenter<SearchAllContract.Model, SearchAllContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The constructor takes the concrete SearchAllModel rather than the contract's Model type, so
     * Dagger must be able to build that class.
     */
    @Inject
    public SearchAllPresenter(SearchAllModel model, SearchAllContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Search results: all (the first few projects and news each)
     */
    public void getSearchResult(String keyword) {
        HttpParams params = new HttpParams();
        // Only the keyword is sent, with no offset or length, so this is a single unpaged request.
        params.put("keyword", keyword);
        mModel.searchAll(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<SearchAll>>() {
                    @Override
                    public void onSuccess(BaseResponse<SearchAll> response) {
                        // searchAllSuccess is skipped when the response carries no data or the
                        // view reference is null; onError below does nothing either.
                        if (mRootView != null && response.getData() != null) {
                            mRootView.searchAllSuccess(response.getData());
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
