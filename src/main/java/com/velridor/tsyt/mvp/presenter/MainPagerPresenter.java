/*
 * Presenter for a fragment-scoped page of news videos. Each public method builds an HttpParams
 * map, calls one model request, wraps it in a net transformer and hands the unwrapped data from a
 * NetObserver callback to the view. Videos load through two methods: one always sends an empty
 * news_id, the other sends an id only when given. Both call requestEnd however the stream
 * finishes. The like, collect and follow methods hand the caller's action value back unchanged to
 * the matching view callback.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.NewVideoInfo;
import com.velridor.tsyt.mvp.contract.MainPagerContract;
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
public class MainPagerPresenter extends BasePresenter<MainPagerContract.Model, MainPagerContract.View> {
    /**
     * These four are filled by field injection after the constructor returns, so none of them can
     * be used inside the constructor. onDestroy sets them back to null.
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
    public MainPagerPresenter(MainPagerContract.Model model, MainPagerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references. A request started after
     * this would pass a null error handler to NetObserver.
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
     * 获取视频列表
     */
    public void getNewsVideos(int action) {
        // length takes the action argument as it is. news_id is always sent, here as an empty
        // string, whereas getNewsVideos2 leaves the key out when it has no id.
        HttpParams httpParams = new HttpParams();
        httpParams.put("length", action);
        httpParams.put("news_id", "");

        mModel.getNewsVideo(httpParams).compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.requestEnd();
                    }
                }).subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<NewVideoInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<NewVideoInfo>> listBaseResponse) {
                        // A result can arrive after the view is gone, so each callback checks
                        // mRootView before using it.
                        if (mRootView != null) {
                            mRootView.getNewsVideoSuccess(listBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                }));
    }


    /**
     * 获取视频列表 外部打开app
     */
    public void getNewsVideos2(int action, String news_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("length", action);
        // TextUtils.isEmpty treats null and "" alike, so both give a request with no news_id key.
        // For example, getNewsVideos2(10, null) sends only length=10.
        if (!TextUtils.isEmpty(news_id)) {
            Log.d("外部打开news_id", news_id);
            httpParams.put("news_id", news_id);

        } else {
            Log.d("外部打开news_id", "空");
        }


        mModel.getNewsVideo(httpParams).compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.requestEnd();
                    }
                }).subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<NewVideoInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<NewVideoInfo>> listBaseResponse) {
                        if (mRootView != null) {
                            // Results from this method go to getNewsVideoSuccess2, not
                            // getNewsVideoSuccess, so the view gets the two loading methods'
                            // results on separate callbacks.
                            mRootView.getNewsVideoSuccess2(listBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                }));
    }

    /**
     * 点赞
     */
    public void likeArticle(String dataID, int action, String status) {
        HttpParams httpParams = new HttpParams();
        // Only news_id and status are sent. action is not part of the request and is only passed
        // back to getLikeArticle.
        httpParams.put("news_id", dataID);
        httpParams.put("status", status);

        // Uses NetTransformer rather than NetRequestTransformer and has no doFinally, so
        // requestEnd is not called for likes.
        mModel.newslikeStatus(httpParams).compose(new NetTransformer<>(mRootView))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> data) {
                        // The server message is toasted before the view check, so it shows even
                        // when the view is already gone.
                        ToastUtils.showShort(data.getMessage());
                        if (mRootView != null) {
                            mRootView.getLikeArticle(data.getData(), action);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                }));
    }

    /**
     * 收藏
     */
    public void collectArticle(String newsId, int action) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("news_id", newsId);

        // Only this method and follow pass the extra false argument to NetRequestTransformer; the
        // other requests in this class use the one-argument form.
        mModel.newsCollect(httpParams).compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> changeStateBaseResponse) {
                        // A null response is skipped entirely: no toast and no view call.
                        if (changeStateBaseResponse != null) {
                            ToastUtils.showShort(changeStateBaseResponse.getMessage());
                            if (mRootView != null) {
                                mRootView.newsCollectSuccess(changeStateBaseResponse.getData(), action);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                }));
    }

    /**
     * 关注/取消关注
     */
    public void follow(String userId, int action) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", userId);

        mModel.follow(httpParams).compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> changeStateBaseResponse) {
                        // Unlike collectArticle, no toast is shown here; the view just gets the
                        // new state and the caller's action.
                        if (changeStateBaseResponse != null && mRootView != null) {
                            mRootView.followSuccess(changeStateBaseResponse.getData(), action);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                }));
    }


}
