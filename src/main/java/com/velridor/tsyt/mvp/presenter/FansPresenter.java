/*
 * Fragment-scoped presenter for lists of users: the user's fans and the messages about new
 * follows, plus a follow action on one user id. Both list methods compose the model's Observable
 * with a NetRequestTransformer given false and pass true to NetObserver. They register doFinally
 * so requestFinal runs once the request ends, and their failures go to showNetError. focus sends
 * user_id to the model's follow call and passes the returned ChangeState to the view. The three
 * calls share only the injected fields.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.FollowPushBean;
import com.velridor.tsyt.entity.MyFocusBean;
import com.velridor.tsyt.mvp.contract.FansContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class FansPresenter extends BasePresenter<FansContract.Model, FansContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FansPresenter(FansContract.Model model, FansContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only an int offset is sent, with no length, unlike getMsgFollowPushList, which takes all
     * three values as strings.
     */
    public void getFansList(int offset) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("offset", offset);
        // requestFinal is registered through doFinally, so it runs after the callback for success,
        // error or disposal.
        mModel.getFansList(httpParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<List<MyFocusBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MyFocusBean>> response) {
                        if (mRootView != null) {
                            // The list is passed unchecked, so null or empty data reach
                            // showFansList.
                            mRootView.showFansList(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Every failure code maps to the same showNetError call; code and msg are
                        // dropped.
                        mRootView.showNetError();
                    }
                }));
    }

    /**
     * Coming from the message page: the messages about new follows
     */
    public void getMsgFollowPushList(String offset, String length, String catType) {
        // offset, length and catType are sent as strings exactly as given, the same three keys
        // that EveryDayNewsPresenter sends.
        HttpParams httpParams = new HttpParams();
        httpParams.put("offset", offset);
        httpParams.put("length", length);
        httpParams.put("cat_type", catType);
        mModel.getMsgFollowPushList(httpParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<List<FollowPushBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FollowPushBean>> response) {
                        if (mRootView != null) {
                            mRootView.getMsgFollowPushListSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // This takes the same error path as the fans list, so from this call alone
                        // the view cannot tell which request failed.
                        mRootView.showNetError();
                    }
                }));
    }

    /**
     * 关注 / 取消关注
     */
    public void focus(String userId) {
        // The request carries only user_id; the resulting state comes back from the server in
        // ChangeState rather than from any local flag.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", userId);
        // No doFinally is attached here, so a follow action never triggers requestFinal.
        mModel.follow(httpParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        if (mRootView != null) {
                            mRootView.follow(response.getData());
                        }
                    }

                    // A failed follow makes no view call.
                    @Override
                    public void onError(int code, String msg) {
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
