/*
 * Drives a redemption screen. It fetches the default shipping details, the saved address list, and
 * submits a redemption of goods, each as an independent request through the model. Each result
 * reaches the view only while mRootView is non-null, and none of the error callbacks calls the
 * view. exchangeGoods builds its transformer with extra arguments, while the other two requests
 * use the one-argument form.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.DefaultAddressInfo;
import com.velridor.tsyt.entity.ExchangeGoodsInfo;
import com.velridor.tsyt.mvp.contract.ExchangeContract;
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
 * Redeem now: the default shipping details, the address list, and redeeming
 */
@ActivityScope
public class ExchangePresenter extends BasePresenter<ExchangeContract.Model, ExchangeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ExchangePresenter(ExchangeContract.Model model, ExchangeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The default shipping address and phone number; fields tells which shipping details the redemption needs
     */
    public void defaultAddress(String fields) {
        HttpParams params = new HttpParams();
        // A null fields value is sent as an empty string, so the key is present on every request.
        params.put("fields", fields == null ? "" : fields);
        mModel.defaultAddress(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<DefaultAddressInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<DefaultAddressInfo> response) {
                        // mRootView is checked before use, so a response that arrives when no view
                        // is set is dropped.
                        if (mRootView != null) {
                            mRootView.getDefaultAddressSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }

    /**
     * 收货地址列表
     */
    public void getAddressList() {
        mModel.getAddressList()
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<AddAdressBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AddAdressBean>> response) {
                        // The view is called only for a non-empty list; a null or empty data list,
                        // such as [], makes no call, and the view keeps what it showed before.
                        if (mRootView != null && response.getData() != null && !response.getData().isEmpty()) {
                            mRootView.getAddressListSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }

    /**
     * Redeems goods: either a shipping address or a phone number
     */
    public void exchangeGoods(String goodsId, int num, String addressId, String phone) {
        HttpParams params = new HttpParams();
        // goods_id turns null into "" just as fields does above. address_id and phone are put as
        // given, null included, so the caller decides which destination carries a value.
        params.put("goods_id", goodsId == null ? "" : goodsId);
        // num is put as an int, and no check for zero or negative counts is made here.
        params.put("num", num);
        params.put("address_id", addressId);
        params.put("phone", phone);
        // This is the only request here composed with the four-argument transformer, which is
        // passed a literal text and two flags.
        mModel.exchangeGoods(params)
                .compose(new NetRequestTransformer<>(mRootView, true, "兑换中...", false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ExchangeGoodsInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ExchangeGoodsInfo> response) {
                        if (mRootView != null) {
                            // The ExchangeGoodsInfo returned on success is handed to the view
                            // whole.
                            mRootView.exchangeGoodsSuccess(response.getData());
                        }
                    }

                    // A failed redemption makes no view call from this callback.
                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }
}
