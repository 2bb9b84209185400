/*
 * Loads the shipping address list ten rows at a time. getAddressList sends the caller's offset
 * with a fixed length of 10 and passes the list to showAddressList on success. On failure it calls
 * showNetError, and requestFinal follows either outcome once the stream ends.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.mvp.contract.ShoppingAddressContract;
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
 * 收货地址列表
 */
@ActivityScope
public class ShoppingAddressPresenter extends BasePresenter<ShoppingAddressContract.Model, ShoppingAddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ShoppingAddressPresenter(ShoppingAddressContract.Model model, ShoppingAddressContract.View rootView) {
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
     * Gets the address list; offset is the number of rows already shown
     */
    public void getAddressList(int offset) {
        HttpParams params = new HttpParams();
        params.put("offset", offset);
        // The page size is fixed here, so a caller that already shows 20 rows passes offset 20 and
        // asks for 10 more.
        params.put("length", 10);
        mModel.getAddAddressList(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.requestFinal();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<List<AddAdressBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AddAdressBean>> response) {
                        if (mRootView != null) {
                            // The list goes on without a null check, so showAddressList must
                            // handle a null list as well as a short or empty last page.
                            mRootView.showAddressList(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (mRootView != null) {
                            mRootView.showNetError();
                        }
                    }
                }));
    }
}
