/*
 * Loads paged support records for one item and fetches its follow status, passing both results to
 * the view. supportRecord turns the caller's type into a request type, pages with a
 * caller-supplied offset and a fixed length of 12, and signals the view with requestEnd once the
 * stream finishes. followStatus shows the server message as a toast and then hands the state to
 * the view. The constructor takes the concrete SupportRecordModel rather than the contract
 * interface.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ChangeState;
import com.velridor.tsyt.entity.SupportRecord;
import com.velridor.tsyt.mvp.contract.SupportRecordContract;
import com.velridor.tsyt.mvp.model.SupportRecordModel;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.velridor.tsyt.utils.FilmToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One presenter exists per activity scope. The four dependencies below are field-injected after
 * construction.
 */
@ActivityScope
public class SupportRecordPresenter extends BasePresenter<SupportRecordContract.Model, SupportRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Because the parameter is the concrete SupportRecordModel, the dependency graph must be able
     * to supply that class itself. It is then passed on as the contract Model.
     */
    @Inject
    public SupportRecordPresenter(SupportRecordModel model, SupportRecordContract.View rootView) {
        super(model, rootView);
    }

    public void supportRecord(int offset, String id, String type) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("offset", offset);
        // Page size is fixed at 12, while offset is passed through unchanged from the caller.
        params.put("length", 12);

        // Only "preheating" maps to "booking". Every other value, including null, becomes "buy".
        // For example, type "preheating" sends type=booking, and "online" sends type=buy.
        if (TextUtils.equals(type, "preheating")) {
            type = "booking";
        }else {
            type = "buy";
        }
        params.put("type", type);
        mModel.supportRecord(params)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.requestEnd();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<List<SupportRecord>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<SupportRecord>> response) {
                        if (mRootView != null) {
                            mRootView.supportRecord(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    public void followStatus(String id) {
        mModel.followStatus(id)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ChangeState>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeState> response) {
                        // The toast is inside the view check, so the message appears only while
                        // the view is still attached.
                        if (mRootView != null) {
                            FilmToast.showShort(response.getMessage());
                            mRootView.followStatusSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Teardown runs in the superclass first, and then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
