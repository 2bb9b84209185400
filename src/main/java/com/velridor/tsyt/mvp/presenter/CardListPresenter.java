/*
 * Presenter for a bank card list screen. It asks the model for a page of cards, or deletes or
 * marks one card by id, and hands each server result to the view. Every request is an RxJava
 * stream composed with NetRequestTransformer and subscribed with a NetObserver, which routes the
 * outcome into a NetCallback. The injected fields are written after construction and cleared in
 * onDestroy, so a request started after onDestroy would pass a null error handler to NetObserver.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.mvp.contract.CardListContract;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.FilmToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Scoped to the activity component, so that component shares one instance for as long as it lives.
 */
@ActivityScope
public class CardListPresenter extends BasePresenter<CardListContract.Model, CardListContract.View> {
    /**
     * These fields are set by field injection after the constructor returns, so they are still
     * null inside the constructor.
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
    public CardListPresenter(CardListContract.Model model, CardListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first; then the injected references are dropped so the presenter no
     * longer holds the Application or other app-wide objects.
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
     * Loads one page of bank cards, passing page to the model unchanged. doFinally runs after
     * success, error or disposal, so the view's requestFinal is called however the stream ends.
     */
    public void getBankCardList(int page) {
        mModel.getBankCardList(page)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<BankCardBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<BankCardBean> response) {
                        // Guards against a view that has already been cleared when the response
                        // arrives; only the data part of the response is handed over.
                        if (mRootView != null) {
                            mRootView.getBankCardListSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        mRootView.showNetError();
                    }
                }));
    }

    /**
     * Deletes the card with the given id. On success the server message is toasted before the view
     * is told, and the whole response is passed on rather than its data.
     */
    public void deleteBankCard(int id) {
        mModel.deleteBankCard(id)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        FilmToast.showShort(response.getMessage());
                        if (mRootView != null) {
                            mRootView.deleteBankCardSuccess(response);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the error code and message together in one toast.
                        FilmToast.showShort("code***" + code + "msg+****" + msg);
                    }
                }));
    }

    /**
     * Marks the card with the given id through the model. Like deleteBankCard, it passes the whole
     * response to the view and uses the shorter transformer and observer forms.
     */
    public void setDividendBankCard(int id) {
        mModel.setDividendBankCard(id)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (mRootView != null) {
                            mRootView.setDividendBankCardSuccess(response);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }
}
