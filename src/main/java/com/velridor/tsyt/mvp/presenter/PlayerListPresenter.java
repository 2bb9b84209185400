/*
 * Presenter for a list of news videos: it loads a page of videos for one article and sends like
 * and collect requests, each built as HttpParams and passed to the model's Observable methods.
 * Each request is subscribed with a NetObserver whose callback forwards the response data to the
 * view. The like and collect results carry the caller's position back to the view unchanged.
 * Loading a page ends with requestEnd on the view through doFinally, whether the request succeeds,
 * fails or is disposed.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.mvp.contract.PlayerListContract;
import com.velridor.tsyt.mvp.model.PlayerListModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.net.transformer.NetTransformer;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PlayerListPresenter extends BasePresenter<PlayerListContract.Model, PlayerListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Takes the concrete PlayerListModel rather than the contract Model, so the injection graph
     * needs a binding for that class itself.
     */
    @Inject
    public PlayerListPresenter(PlayerListModel model, PlayerListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * For example, getNewsVideos(20, 10, id) sends offset=20, length=10 and news_id=id, and the
     * data list from the reply goes to getNewsVideoSuccess.
     */
    public void getNewsVideos(int start, int count, String articleId) {
        HttpParams params = new HttpParams();
        params.put("offset", start);
        params.put("length", count);
        params.put("news_id", articleId);
        mModel.getNewsVideo(params)
                .compose(new NetRequestTransformer<BaseResponse<List<NewsVideo>>>(mRootView))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.requestEnd();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<NewsVideo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<NewsVideo>> listBaseResponse) {
                        if(mRootView != null){
                            // Passes getData() as it is, without a null check, so the view
                            // receives whatever list the response holds, null included.
                            mRootView.getNewsVideoSuccess(listBaseResponse.getData());
                        }
                    }

                    // Errors get no handling in this callback; the view still receives requestEnd
                    // from doFinally.
                    @Override
                    public void onError(int code, String errorMessage) {
                    }
                }));
    }

    /**
     * The position is not sent to the server; it only travels through the callback so
     * getLikeArticle gets it back unchanged.
     */
    public void likeArticle(String articleId, int position) {
        HttpParams params = new HttpParams();
        params.put("news_id", articleId);
        mModel.likeArticle(params).compose(new NetTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> data) {
                        // The server's message is shown as a toast before the view callback runs.
                        ToastUtils.showShort(data.getMessage());
                        mRootView.getLikeArticle(data.getData(), position);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }


    /**
     * Follows the same pattern as likeArticle with news_id=id, but it toasts and notifies the view
     * only when the response body is non-null.
     */
    public void collectArticle(String id,int position) {
        HttpParams params = new HttpParams();
        params.put("news_id",id);
        mModel.newsCollect(params).compose(new NetRequestTransformer<BaseResponse<ChangeState>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<ChangeState>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> res) {
                        if (res != null) {
                            ToastUtils.showShort(res.getMessage());
                            mRootView.newsCollectSuccess(res.getData(),position);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }
                }));
    }

    /**
     * Clears the injected fields after the base cleanup; every request method reads mErrorHandler
     * when called, so none of them may run after this.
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
