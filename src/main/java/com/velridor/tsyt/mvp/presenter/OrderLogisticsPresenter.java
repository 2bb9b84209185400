/*
 * Drives a screen that shows an order's logistics details and lets the user confirm receipt of the
 * order. Each public method puts the order number into an HttpParams map under the key order_no
 * and asks the injected model for a request observable. It composes that observable with a
 * NetRequestTransformer bound to the view, then subscribes a NetObserver whose callback passes the
 * response data to the view. Every observer receives mErrorHandler, and onDestroy sets that field
 * to null.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.OrderLogisticsInfo;
import com.velridor.tsyt.mvp.contract.OrderLogisticsContract;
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
public class OrderLogisticsPresenter extends BasePresenter<OrderLogisticsContract.Model, OrderLogisticsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderLogisticsPresenter(OrderLogisticsContract.Model model, OrderLogisticsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected objects when the presenter is torn down. A request started after
        // this point would hand a null error handler to its NetObserver.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取物流详情
     */
    public void orderLogistics(String orderNo) {
        // The server call carries only the order number, with no other parameters added here.
        HttpParams params = new HttpParams();
        params.put("order_no", orderNo);

        // Uses the single-argument transformer, unlike the OrderPresenter calls, which also pass
        // false.
        mModel.orderLogistics(params)
                .compose(new NetRequestTransformer<BaseResponse<OrderLogisticsInfo>>(mRootView))
                .subscribe(new NetObserver<BaseResponse<OrderLogisticsInfo>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<OrderLogisticsInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<OrderLogisticsInfo> response) {
                        // The view may be detached by the time the reply arrives, so it is checked
                        // before delivery. A null data payload is forwarded as is.
                        if (mRootView != null) {
                            mRootView.getOrderLogisticsSuccess(response.getData());
                        }
                    }

                    // Nothing is done on failure, so this presenter sends the view no failure
                    // callback for this request.
                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * 确认收货
     */
    public void confirmRreceipt(String orderNo) {
        HttpParams params = new HttpParams();
        params.put("order_no", orderNo);

        mModel.confirmRreceipt(params)
                .compose(new NetRequestTransformer<BaseResponse<List<String>>>(mRootView))
                .subscribe(new NetObserver<BaseResponse<List<String>>>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        if (mRootView != null) {
                            // The list of strings from the response is handed to the view
                            // unchanged.
                            mRootView.confirmRreceiptSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

}
