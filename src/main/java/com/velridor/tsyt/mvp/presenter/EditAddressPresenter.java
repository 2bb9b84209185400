/*
 * Handles the shipping address screen's four server calls: loading the province, city and district
 * tree, and adding, editing and deleting an address. Each call follows the same path: the model
 * builds the request, NetRequestTransformer with its true flag binds it to the view, doFinally
 * calls requestFinal on the view, and a NetObserver with the shared error handler delivers the
 * result. Every callback checks for a view first, and none of the onError methods act on their
 * own. The injected helpers are released in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.UserChooseArea;
import com.velridor.tsyt.mvp.contract.EditAddressContract;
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
 * Edits shipping addresses: add, edit and delete an address, and get the provinces, cities and districts
 */
@ActivityScope
public class EditAddressPresenter extends BasePresenter<EditAddressContract.Model, EditAddressContract.View> {
    /**
     * Dagger sets these after construction; mErrorHandler is handed to every NetObserver, so
     * requests need injection to have finished.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public EditAddressPresenter(EditAddressContract.Model model, EditAddressContract.View rootView) {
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
     * 获取省市区
     */
    public void getRegionTree() {
        // The call takes no parameters; the model alone decides what the region tree request
        // carries.
        mModel.getRegionTree()
                .compose(new NetRequestTransformer<>(mRootView, true))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.requestFinal();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<UserChooseArea>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<UserChooseArea>> response) {
                        // Unlike the three address calls below, the region list is passed only
                        // when it is non-null.
                        if (mRootView != null && response.getData() != null) {
                            mRootView.regionTreeSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }));
    }

    /**
     * Adds an address; on success the new address's id comes back
     */
    public void addAddress(AddAdressBean addAdressBean) {
        // The whole AddAdressBean goes to the model, which decides how it is sent.
        mModel.addAddress(addAdressBean)
                .compose(new NetRequestTransformer<>(mRootView, true))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.requestFinal();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // response.getData() is passed without a null check, unlike the region
                        // tree.
                        if (mRootView != null) {
                            mRootView.addAddressSucess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }));
    }

    /**
     * 编辑地址
     */
    public void editAddress(AddAdressBean addAdressBean) {
        // Same pipeline as addAddress; only the model method and the view callback
        // editAddressSucess differ.
        mModel.editAddress(addAdressBean)
                .compose(new NetRequestTransformer<>(mRootView, true))
                .doFinally(() -> {
                    // Each request has its own doFinally, so requestFinal is called once per
                    // request, even when several overlap.
                    if (mRootView != null) {
                        mRootView.requestFinal();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (mRootView != null) {
                            mRootView.editAddressSucess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }));
    }

    /**
     * 删除地址
     */
    public void deleteAddress(String addressId) {
        // Only the id is sent; its string result goes to deleteAddressSucess after the view check,
        // and requestFinal follows.
        mModel.deleteAddress(addressId)
                .compose(new NetRequestTransformer<>(mRootView, true))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.requestFinal();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (mRootView != null) {
                            mRootView.deleteAddressSucess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }));
    }
}
