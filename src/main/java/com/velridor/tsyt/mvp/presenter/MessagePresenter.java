/*
 * Presenter for a message screen that loads a top and a bottom message summary and hides single
 * messages, passing the results to the view. Each request takes an Observable from the model and
 * runs it through a NetRequestTransformer bound to the view. It then subscribes with a
 * NetObserver, which routes the response into a NetCallback. The success callbacks call the view
 * only after their null checks pass. The error callbacks are empty, so a failure produces no view
 * call from this class. onDestroy lets the base class clean up first, then drops the injected
 * references.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MsgHomeBottomData;
import com.velridor.tsyt.entity.MsgHomeTopData;
import com.velridor.tsyt.mvp.contract.MessageContract;
import com.velridor.tsyt.mvp.model.MessageModel;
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
 * Scoped to the fragment component, so one presenter is shared within that scope.
 */
@FragmentScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MessagePresenter(MessageModel model, MessageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected fields are cleared, and the presenter should
        // not start requests after this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends an empty parameter set. On success it forwards the unread total and the message list.
     * It stays silent when either the response or its data is null.
     */
    public void getTopHomeMsgBean() {
        HttpParams httpParams = new HttpParams();
        mModel.getTopHomeMsgBean(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<MsgHomeTopData>>() {
                    @Override
                    public void onSuccess(BaseResponse<MsgHomeTopData> t) {
                        if (t != null) {
                            MsgHomeTopData data = t.getData();
                            if (data != null) {
                                mRootView.getTopHomeMsgBeanSuccess(data.getUnread_total(), data.getMessage_list());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * Takes no parameters. Unlike the top request, it passes true as an extra NetObserver
     * argument, whose effect is defined inside NetObserver.
     */
    public void getBottomHomeMsgBean() {
        mModel.getBottomHomeMsgBean()
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<MsgHomeBottomData>>() {

                    @Override
                    public void onSuccess(BaseResponse<MsgHomeBottomData> t) {
                        if (t != null) {
                            MsgHomeBottomData data = t.getData();
                            if (data != null) {
                                mRootView.getBottomHomeMsgBeanSuccess(data.getUnread_total(), data.getMessage_list());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    /**
     * The lambda-captured pos is not sent to the server. It is handed back unchanged with the
     * response, so the view receives the same position it asked about.
     */
    public void getHideMsg(HttpParams params, int pos){
        mModel.hideMsg(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse o) {
                        if(o != null){
                            // Only the wrapper is checked here, and the whole response object is
                            // forwarded rather than its data.
                            mRootView.hideMsgSuccess(o, pos);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }
}
