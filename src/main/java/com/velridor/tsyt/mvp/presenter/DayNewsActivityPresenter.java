/*
 * Loads one page of daily news for a message category and tells the view about success, failure
 * and the end of each request. getListDaily fills HttpParams with the paging strings and cat_type,
 * sends them through the model and NetRequestTransformer with its false flag, and subscribes a
 * typed NetObserver. doFinally calls doFinal on the view after either outcome, following onSuccess
 * or onError.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.DailyNews;
import com.velridor.tsyt.mvp.contract.DayNewsActivityContract;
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
 * Daily news list: read page by page by message category
 */
@ActivityScope
public class DayNewsActivityPresenter extends BasePresenter<DayNewsActivityContract.Model, DayNewsActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DayNewsActivityPresenter(DayNewsActivityContract.Model model, DayNewsActivityContract.View rootView) {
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
     * @param catType the message category, such as dailypush
     */
    public void getListDaily(String offset, String length, String catType) {
        // Example: offset "0", length "10" and catType "dailypush" send offset=0, length=10 and
        // cat_type=dailypush.
        HttpParams params = new HttpParams();
        params.put("offset", offset);
        params.put("length", length);
        params.put("cat_type", catType);
        mModel.getListDaily(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> mRootView.doFinal())
                .subscribe(new NetObserver<BaseResponse<List<DailyNews>>>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<List<DailyNews>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DailyNews>> response) {
                        // Only the response itself is checked; the view receives whatever getData
                        // returns.
                        if (response != null) {
                            mRootView.getListDailySucess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A failure reaches the view through getListDailyFailed, in addition to
                        // the doFinal call that follows.
                        mRootView.getListDailyFailed();
                    }
                }));
    }
}
