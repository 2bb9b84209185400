/*
 * Loads the opened red packet records one page at a time from a caller-supplied offset. Each
 * request runs through the shared transformer, then a doFinally that tells the view the request is
 * over, then a NetObserver that forwards the payload. The view gets requestFinal after success or
 * failure alike, so it can end refresh or load-more states in one place.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.RedpackListInfo;
import com.velridor.tsyt.mvp.contract.RedPacketRecordContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Red packet records: the opened red packets, loaded page by page
 */
@ActivityScope
public class RedPacketRecordPresenter extends BasePresenter<RedPacketRecordContract.Model, RedPacketRecordContract.View> {
    /**
     * Injected after the constructor returns, cleared in onDestroy.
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
    public RedPacketRecordPresenter(RedPacketRecordContract.Model model, RedPacketRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected references after the base teardown.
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
     * My red packet records (opened)
     */
    public void myRedpackList(int offset) {
        HttpParams params = new HttpParams();
        // Asks only for opened packets; the dialog presenter sends unopened to the same model
        // call.
        params.put("status", "opened");
        // The caller keeps track of the offset: 0 for the first page, then whatever next position
        // the view computes. This method stores no paging state.
        params.put("offset", offset);
        mModel.myRedpackList(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    // The view may be gone by the time the stream ends.
                    if (mRootView != null) {
                        mRootView.requestFinal();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<RedpackListInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<RedpackListInfo> response) {
                        // Forwards the page payload; requestFinal follows through the doFinally
                        // above.
                        if (mRootView != null) {
                            mRootView.getRedpackListSuccess(response.getData());
                        }
                    }

                    // No extra view call on failure; requestFinal still fires.
                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }
}
