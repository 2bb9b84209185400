/*
 * Loads a list of like records for a detail screen and hands it to the view. getList puts offset,
 * length and cat_type into an HttpParams map and sends it through the model. On a non-null
 * response it passes the LikeData list to getListSuccess, and the view's doFinal runs when the
 * request ends either way. onDestroy clears the four injected references.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.LikeData;
import com.velridor.tsyt.mvp.contract.ReplyOrGiveLikeDetailContract;
import com.velridor.tsyt.mvp.model.ReplyOrGiveLikeDetailModel;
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
public class ReplyOrGiveLikeDetailPresenter
        extends BasePresenter<ReplyOrGiveLikeDetailContract.Model, ReplyOrGiveLikeDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;


    @Inject
    public ReplyOrGiveLikeDetailPresenter(ReplyOrGiveLikeDetailModel model, ReplyOrGiveLikeDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. The injected fields are nulled afterwards, so getList should
        // not be called after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取消息列表
     */
    public void getList(String offset, String length, String catType) {
        // For example, offset "0", length "20" and cat_type "1" become exactly those three keys.
        HttpParams httpParams = new HttpParams();
        httpParams.put("offset", offset);
        httpParams.put("length", length);
        httpParams.put("cat_type", catType);
        // doFinally sits after the transformer, so doFinal reaches the view on success, error or
        // disposal.
        mModel.getList(httpParams)
                .compose(new NetRequestTransformer<BaseResponse<List<LikeData>>>(mRootView, false))
                .doFinally(() -> mRootView.doFinal())
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<LikeData>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<LikeData>> result) {
                        // A null response skips getListSuccess; the view still gets doFinal.
                        if (result != null) {
                            mRootView.getListSuccess(result.getData());
                        }
                    }

                    // Failures get no extra handling here beyond the doFinal call.
                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }
}
