/*
 * Feeds the coin store page: one call fetches the price filter options and another fetches a page
 * of goods for a chosen price. Both pass through NetRequestTransformer and a NetObserver with the
 * injected error handler, and call the view only while it is non-null. The goods call also tells
 * the view when the request is over. The two calls share nothing but the injected model and view.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.PointsGoodsFiltrateInfo;
import com.velridor.tsyt.entity.PointsGoodsListInfo;
import com.velridor.tsyt.mvp.contract.StoreContract;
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

/**
 * Gold coin store: price filters and the goods list
 */
@ActivityScope
public class StorePresenter extends BasePresenter<StoreContract.Model, StoreContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public StorePresenter(StoreContract.Model model, StoreContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup, then drops the injected references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 价格筛选项
     */
    public void pointsGoodsFiltrateList() {
        // The filter list is requested with no parameters.
        HttpParams params = new HttpParams();
        mModel.pointsGoodsFiltrateList(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<PointsGoodsFiltrateInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<PointsGoodsFiltrateInfo> response) {
                        if (mRootView != null) {
                            mRootView.pointsGoodsFiltrateListSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }

    /**
     * 按价格分页取商品
     */
    public void pointsGoodsList(String price, int offset) {
        HttpParams params = new HttpParams();
        // price is passed as the caller's string, untouched, and offset as an int, so the price
        // filter and the paging position travel in one request.
        params.put("price", price);
        params.put("offset", offset);
        mModel.pointsGoodsList(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.requestFinal();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<PointsGoodsListInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PointsGoodsListInfo>> response) {
                        if (mRootView != null) {
                            // The goods list is passed to the view as returned, with no filtering
                            // here.
                            mRootView.getPointsGoodsListSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }
}
