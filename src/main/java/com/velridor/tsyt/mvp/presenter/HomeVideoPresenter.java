/*
 * Loads a page of videos for a news item and handles liking and collecting one of them. Each
 * request goes through the model, a transformer bound to the view, and a NetObserver whose
 * callback forwards the result to the view. getNewsVideos also signals requestEnd through
 * doFinally however the request ends, and likeArticle uses NetTransformer instead of
 * NetRequestTransformer. Like and collect results return the caller's list position so the view
 * can update that item, and the server message is shown as a toast.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.mvp.contract.HomeVideoContract;
import com.velridor.tsyt.mvp.model.HomeVideoModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.net.transformer.NetTransformer;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HomeVideoPresenter extends BasePresenter<HomeVideoContract.Model, HomeVideoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The injected fields are set only after this constructor returns.
     */
    @Inject
    public HomeVideoPresenter(HomeVideoModel model, HomeVideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * offset, length and newsId are sent unchanged; the server decides which videos they select.
     */
    public void getNewsVideos(int offset,int length,String newsId) {
        HttpParams params = new HttpParams();
        params.put("offset", offset);
        params.put("length", length);
        params.put("news_id", newsId);
        mModel.getNewsVideo(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    if (mRootView!=null)
                        mRootView.requestEnd();
                })
                .subscribe(new NetObserver(mRootView,mErrorHandler,new NetCallback<BaseResponse<List<NewsVideo>>>(){
                    @Override
                    public void onSuccess(BaseResponse<List<NewsVideo>> response) {
                        // This checks the view rather than the response before handing over the
                        // video list.
                        if(mRootView!=null){
                            mRootView.getNewsVideoSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));

    }

    /**
     * The server message is toasted before the view receives the new state and the position the
     * caller passed in.
     */
    public void likeArticle(String articleId, int position) {
        HttpParams params = new HttpParams();
        params.put("news_id", articleId);
        mModel.likeArticle(params)
                .compose(new NetTransformer<>(mRootView))
                .subscribe(new NetObserver(mRootView,mErrorHandler,new NetCallback<BaseResponse<ChangeState>>(){
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        ToastUtils.showShort(response.getMessage());
                        mRootView.getLikeArticle(response.getData(),position);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * position is not sent; it is captured by the callback and returned to newsCollectSuccess with
     * the new state.
     */
    public void collectArticle(String articleId, int position) {
        HttpParams params = new HttpParams();
        params.put("news_id", articleId);
        mModel.newsCollect(params)
                .compose(new NetRequestTransformer<>(mRootView,false))
                .subscribe(new NetObserver(mRootView,mErrorHandler,new NetCallback<BaseResponse<ChangeState>>(){
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        // A null response skips both the toast and the view call.
                        if(response!=null){
                            ToastUtils.showShort(response.getMessage());
                            mRootView.newsCollectSuccess(response.getData(),position);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * Base teardown first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
