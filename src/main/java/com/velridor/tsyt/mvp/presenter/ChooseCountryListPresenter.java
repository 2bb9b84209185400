/*
 * Presenter for a country picker list. getCountryCode asks the model for the country list and
 * hands it to the view only when the response holds at least one entry. The request goes through
 * NetRequestTransformer with a loading message and through NetObserver with the injected error
 * handler. The view's host activity is captured once, in the constructor.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CountryListResponse;
import com.velridor.tsyt.mvp.contract.ChooseCountryListContract;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Scoped to the activity component, so that component shares one instance.
 */
@ActivityScope
public class ChooseCountryListPresenter extends BasePresenter<ChooseCountryListContract.Model, ChooseCountryListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private AppCompatActivity mActivity;

    /**
     * rootView.getActivity() must return an AppCompatActivity, or the cast throws
     * ClassCastException while the presenter is being built.
     */
    @Inject
    public ChooseCountryListPresenter(ChooseCountryListContract.Model model, ChooseCountryListContract.View rootView) {
        super(model, rootView);
        mActivity = (AppCompatActivity) rootView.getActivity();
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
     * The view receives nothing for a null response, null data or an empty list. For example, data
     * of size 0 fails the size check and returns without a call, so the view gets no success
     * signal in those cases.
     */
    public void getCountryCode() {
        mModel.getCountryCode()
                .compose(new NetRequestTransformer<>(mRootView, true, "正在请求数据", false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<CountryListResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CountryListResponse>> response) {
                        if (null == response) {
                            return;
                        }
                        List<CountryListResponse> data = response.getData();
                        // Both checks are needed: the null test comes first so size() is never
                        // called on a missing list.
                        if (data != null && data.size() > 0) {
                            mRootView.getCountryCodeSuccess(data);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                }));
    }

    private void getLocationSuccess() {
        getBestLocation();
    }

    private void getBestLocation() {

    }
}
