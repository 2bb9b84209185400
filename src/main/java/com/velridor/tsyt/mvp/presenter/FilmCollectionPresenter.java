/*
 * Drives the film collection list inside a fragment. Paging and cancel requests go through the
 * model, and each Observable is wrapped with NetRequestTransformer and a doFinally that calls the
 * view's doFinal. Successful responses are forwarded to the view. Both error callbacks are empty,
 * so failures reach the user only through whatever NetObserver and the error handler do
 * themselves.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MovieCollect;
import com.velridor.tsyt.mvp.contract.FilmCollectionContract;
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
public class FilmCollectionPresenter extends BasePresenter<FilmCollectionContract.Model, FilmCollectionContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FilmCollectionPresenter(FilmCollectionContract.Model model, FilmCollectionContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All four injected fields are cleared only after the base teardown, so none of them may
        // be used once onDestroy has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Offset and length are sent as given strings with no parsing or range check; a first page
     * might be offset "0" and length "10".
     */
    public void getProjectCollectList(String offset,String length) {
        HttpParams params=new HttpParams();
        params.put("offset", offset);
        params.put("length", length);
        // doFinally calls doFinal on the view whether the request completes, fails or is disposed,
        // so the view can end its loading state in every case.
        mModel.getProjectCollectList(params)
                .compose(new NetRequestTransformer<>(mRootView,false))
                .doFinally(() -> {mRootView.doFinal();})
                .subscribe(new NetObserver<BaseResponse<MovieCollect>>(mRootView, mErrorHandler,true, new NetCallback<BaseResponse<MovieCollect>>() {
                    @Override
                    public void onSuccess(BaseResponse<MovieCollect> movieCollectDetailBaseResponse) {
                        // Only a non-null response reaches the view; getData may still be null and
                        // is passed on as is.
                        if (movieCollectDetailBaseResponse!=null){
                            mRootView.getProjectCollectListSucess(movieCollectDetailBaseResponse.getData());
                        }
                    }

                    // Left empty: this presenter adds nothing on error beyond NetObserver's own
                    // handling.
                    @Override
                    public void onError(int code, String message) {

                    }
                }));

    }

    /**
     * Uses the same pipeline as the list request with a single pro_id parameter; on success the
     * response data goes to cancelProjectCollectSucess.
     */
    public void cancelProjectCollect(String pro_id) {
        HttpParams params=new HttpParams();
        params.put("pro_id", pro_id);

        mModel.cancelProjectCollect(params)
                .compose(new NetRequestTransformer<>(mRootView,false))
                .doFinally(() -> {mRootView.doFinal();})
                .subscribe(new NetObserver( mRootView, mErrorHandler, new NetCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> dataBaseResponse) {
                        if (dataBaseResponse!=null){
                            mRootView.cancelProjectCollectSucess(dataBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }
}
