package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.NewsVideo;
import com.velridor.tsyt.mvp.contract.VideoListContract;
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

/**
 * Video list: videos loaded page by page; likes and collects a single video
 */
@ActivityScope
public class VideoListPresenter extends BasePresenter<VideoListContract.Model, VideoListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public VideoListPresenter(VideoListContract.Model model, VideoListContract.View rootView) {
        super(model, rootView);
    }

    public void getNewsVideos(int offset, int length, String newsId) {
        HttpParams params = new HttpParams();
        params.put("offset", offset);
        params.put("length", length);
        if (newsId != null) {
            params.put("news_id", newsId);
        }
        mModel.getNewsVideo(params)
                .compose(new NetRequestTransformer<BaseResponse<List<NewsVideo>>>(mRootView))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.requestEnd();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<NewsVideo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<NewsVideo>> result) {
                        if (mRootView != null) {
                            mRootView.getNewsVideoSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                    }
                }));
    }

    public void likeArticle(String newsId, int position) {
        HttpParams params = new HttpParams();
        params.put("news_id", newsId);
        mModel.likeArticle(params).compose(new NetTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> data) {
                        ToastUtils.showShort(data.getMessage());
                        mRootView.getLikeArticle(data.getData(), position);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                    }
                }));
    }

    public void collectArticle(String newsId, int position) {
        HttpParams params = new HttpParams();
        params.put("news_id", newsId);
        mModel.newsCollect(params).compose(new NetRequestTransformer<BaseResponse<ChangeState>>(mRootView, false))
                .subscribe(new NetObserver<BaseResponse<ChangeState>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> res) {
                        if (res != null) {
                            ToastUtils.showShort(res.getMessage());
                            mRootView.newsCollectSuccess(res.getData(), position);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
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
