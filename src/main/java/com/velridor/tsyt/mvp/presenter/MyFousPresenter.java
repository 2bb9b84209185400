/*
 * Loads the follow and fan lists of MyFocusBean by offset, sends a follow request for one user,
 * and fetches a page of FollowPushBean messages, handing each result to the view. Every request
 * builds HttpParams, runs the model call through NetRequestTransformer built with the view and
 * false, and attaches doFinally so the view's requestFinal runs after any outcome. It then
 * subscribes a NetObserver whose callback sends data to the view on success and calls showNetError
 * on failure. The four injected fields are filled by MyFousPresenter_MembersInjector after
 * construction and cleared again in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.FollowPushBean;
import com.velridor.tsyt.entity.MyFocusBean;
import com.velridor.tsyt.mvp.contract.MyFousContract;
import com.velridor.tsyt.mvp.model.MyFousModel;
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
public class MyFousPresenter extends BasePresenter<MyFousContract.Model, MyFousContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyFousPresenter(MyFousModel model, MyFousContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so a request started after this point would hand
        // NetObserver a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * The caller's offset is sent unchanged as "offset", so the caller picks which page is
     * requested; the true flag is passed to NetObserver for the list loads here but not for focus.
     */
    public void getMyFocusList(int offset) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("offset", offset);
        // doFinally runs requestFinal on success, on error and on disposal alike, so the view is
        // always told the request ended.
        mModel.getFocusList(httpParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true,
                        new NetCallback<BaseResponse<List<MyFocusBean>>>() {
                            @Override
                            public void onSuccess(BaseResponse<List<MyFocusBean>> baseResponse) {
                                // A null response sends nothing to the view, but a response whose
                                // data is null still reaches showFocusList with null.
                                if (baseResponse != null) {
                                    List<MyFocusBean> data = baseResponse.getData();
                                    mRootView.showFocusList(data);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                mRootView.showNetError();
                            }
                        }));
    }

    /**
     * Sends the target as "user_id" and forwards the returned ChangeState to the view's follow;
     * this NetObserver uses the constructor without the boolean flag.
     */
    public void focus(String userId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", userId);
        mModel.follow(httpParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> baseResponse) {
                        if (baseResponse != null) {
                            ChangeState data = baseResponse.getData();
                            mRootView.follow(data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mRootView.showNetError();
                    }
                }));

    }

    /**
     * Same flow as getMyFocusList, but it calls the model's getFansList and delivers the same
     * MyFocusBean list type to showFansList.
     */
    public void getFansList(int offset) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("offset", offset);
        mModel.getFansList(httpParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true,
                        new NetCallback<BaseResponse<List<MyFocusBean>>>() {
                            @Override
                            public void onSuccess(BaseResponse<List<MyFocusBean>> baseResponse) {
                                if (baseResponse != null) {
                                    List<MyFocusBean> data = baseResponse.getData();
                                    mRootView.showFansList(data);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                mRootView.showNetError();
                            }
                        }));
    }

    /**
     * Unlike the other loaders, offset arrives as a String, and the request also carries "length"
     * and "cat_type" exactly as the caller passes them.
     */
    public void getMsgFollowPushList(String offset, String length, String catType) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("offset", offset);
        httpParams.put("length", length);
        httpParams.put("cat_type", catType);
        mModel.getMsgFollowPushList(httpParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true,
                        new NetCallback<BaseResponse<List<FollowPushBean>>>() {
                            @Override
                            public void onSuccess(BaseResponse<List<FollowPushBean>> baseResponse) {
                                if (baseResponse != null) {
                                    // 获取消息成功
                                    mRootView.getMsgFollowPushListSuccess(baseResponse.getData());
                                }
                            }

                            // Failures reach the view through showNetError, and requestFinal still
                            // runs through doFinally.
                            @Override
                            public void onError(int code, String msg) {
                                mRootView.showNetError();
                            }
                        }));
    }

    public void getMsgFollowPushList() {
    }
}
