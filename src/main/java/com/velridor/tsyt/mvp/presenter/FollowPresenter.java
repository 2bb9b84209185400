/*
 * Loads pages of the users the current user follows, and sends a follow action for one user id,
 * for a fragment. getMyFocusList sends an int offset to the model's getFocusList, composes a
 * NetRequestTransformer given false, passes true to NetObserver and calls requestFinal from
 * doFinally. Its results go to showFocusList and its failures to showNetError. focus sends user_id
 * to the model's follow call and hands the returned ChangeState to the view, the same way
 * FansPresenter does.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.MyFocusBean;
import com.velridor.tsyt.mvp.contract.FollowContract;
import com.velridor.tsyt.mvp.model.FollowModel;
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
public class FollowPresenter extends BasePresenter<FollowContract.Model, FollowContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The constructor names the concrete FollowModel, so Dagger must provide that class; the base
     * class stores it as the contract Model.
     */
    @Inject
    public FollowPresenter(FollowModel model, FollowContract.View rootView) {
        super(model, rootView);
    }

    public void getMyFocusList(int offset) {
        // Only the offset is sent; the page size is not chosen here.
        HttpParams httpParams = new HttpParams();
        httpParams.put("offset", offset);
        // requestFinal runs through doFinally after success, error or disposal alike.
        mModel.getFocusList(httpParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.requestFinal())
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<List<MyFocusBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MyFocusBean>> response) {
                        if (mRootView != null) {
                            // The list goes through unchecked, so null or empty data reach
                            // showFocusList.
                            mRootView.showFocusList(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // All failures share one view call; code and msg are not passed on.
                        mRootView.showNetError();
                    }
                }));
    }

    /**
     * 关注 / 取消关注
     */
    public void focus(String userId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", userId);
        // No doFinally is attached here, so a follow action never triggers requestFinal.
        mModel.follow(httpParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        if (mRootView != null) {
                            // The view learns the new state only from the ChangeState; nothing is
                            // toggled locally here.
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
