/*
 * Fetches one artist's profile and a page of that artist's award records, and delivers each to the
 * view. Both methods put "artist_id" into a new HttpParams map, pass it to the model, apply
 * NetRequestTransformer tied to the view, and subscribe a NetObserver whose success callback
 * forwards response.getData(). The two requests share no state, so they can be issued in either
 * order and their callbacks may return in either order. The injected fields are cleared in
 * onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ActorDetail;
import com.velridor.tsyt.entity.MagnumOpus;
import com.velridor.tsyt.mvp.contract.ActorDetailsContract;
import com.velridor.tsyt.mvp.model.ActorDetailsModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ActorDetailsPresenter extends BasePresenter<ActorDetailsContract.Model, ActorDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ActorDetailsPresenter(ActorDetailsModel model, ActorDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 艺人详情
     * @param artistId
     */
    public void artistDetail(String artistId) {
        // A fresh map per call means no parameters leak from one request into the next.
        HttpParams params = new HttpParams();
        params.put("artist_id", artistId);
        mModel.actorDetail(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<ActorDetail>>() {
                    @Override
                    public void onSuccess(BaseResponse<ActorDetail> response) {
                        if (mRootView != null) {
                            mRootView.actorDetailSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                }));
    }

    /**
     * 获奖记录
     * @param artistId
     */
    public void awardsRecord(String artistId, int offset, int length) {
        HttpParams params = new HttpParams();
        params.put("artist_id", artistId);
        // offset and length go out exactly as given, with no range check. Zero or negative values
        // reach the server unchanged, so paging arithmetic belongs to the caller.
        params.put("offset", offset);
        params.put("length", length);
        mModel.awardsRecord(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<MagnumOpus>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MagnumOpus>> response) {
                        // The view is null-checked because the reply comes back asynchronously. An
                        // empty award list is still forwarded, which lets the view handle the end
                        // of paging.
                        if (mRootView != null) {
                            mRootView.awardsRecordSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so later callbacks must not rely on these fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
