/*
 * Loads the home screen's category tabs and notice lists. Each request method calls the model,
 * runs the result through NetRequestTransformer with the view, and subscribes a NetObserver whose
 * callback passes the data to the view. getTabList filters its result, dropping null and empty tab
 * lists, while noticeGetList forwards whatever data arrives, null included. The injected
 * references are released in onDestroy.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CategoryTabList;
import com.velridor.tsyt.entity.NoticeActive;
import com.velridor.tsyt.mvp.contract.HomeContract;
import com.velridor.tsyt.mvp.model.HomeModel;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Injected after construction; all four fields are nulled in onDestroy.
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
    public HomePresenter(HomeModel model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then the injected references are dropped.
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
     * This observer is built with an extra true flag that noticeGetList does not pass.
     */
    public void getTabList() {
        mModel.getTabList()
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<List<CategoryTabList>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<CategoryTabList>> response) {
                        if (response != null) {
                            List<CategoryTabList> list = response.getData();
                            // Only a non-null, non-empty list reaches showTabList; with zero tabs
                            // or null data the view receives no call.
                            if(list!=null&&list.size()>0){
                                mRootView.showTabList(list);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * noticeType goes to the model as given, without an HttpParams map.
     */
    public void noticeGetList(String noticeType) {
        mModel.noticeActive(noticeType)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver(mRootView, mErrorHandler, new NetCallback<BaseResponse<ArrayList<NoticeActive>>>() {

                    @Override
                    public void onSuccess(BaseResponse<ArrayList<NoticeActive>> response) {
                        if (response != null) {
                            // getData may be null here; it is forwarded without a check.
                            mRootView.noticeActiveSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }
}
