/*
 * Loads one page of the user's contract list, filtered by status, and hands it to the fragment's
 * view. getContractList packs the paging and status strings into HttpParams and sends them through
 * the model. It then applies NetRequestTransformer with its false flag and subscribes a
 * NetObserver built with the extra true flag. Only a non-null data object reaches the view, and
 * the callback's onError does nothing itself.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ContractBean;
import com.velridor.tsyt.mvp.contract.ContractContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * My contracts: the contract list by status, page by page
 */
@FragmentScope
public class ContractPresenter extends BasePresenter<ContractContract.Model, ContractContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ContractPresenter(ContractContract.Model model, ContractContract.View rootView) {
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
     * Gets the contract list; type is the contract status (all, generating, sent, complete, invalid)
     */
    public void getContractList(String offset, String type, String length) {
        // All three values go as strings exactly as given; for example offset "20", length "10"
        // and a status value send offset=20, length=10 and contract_status with that value.
        HttpParams params = new HttpParams();
        params.put("offset", offset);
        params.put("length", length);
        params.put("contract_status", type);
        mModel.getContractList(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<ContractBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ContractBean> response) {
                        // Both checks are needed: a missing view or a response with null data ends
                        // the call without touching the view.
                        if (mRootView != null && response.getData() != null) {
                            mRootView.getContractListSucess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }));
    }
}
