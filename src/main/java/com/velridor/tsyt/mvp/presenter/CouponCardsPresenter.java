/*
 * Fetches the user's coupons page by page and the details of a single coupon, each through the
 * model and NetRequestTransformer into a NetObserver. getCouponList builds the filter and paging
 * parameters, calls questEnd on the view whenever the list request finishes, and passes the valid
 * count and the list to the view. getCouponDetail sends a coupon id and gives the returned
 * CouponTip to a one-argument getCouponListSuccess. Callbacks check for a view and for data first,
 * and neither onError does anything itself.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CouponCardList;
import com.velridor.tsyt.entity.CouponTip;
import com.velridor.tsyt.mvp.contract.CouponCardsContract;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.net.NetObserver;
import com.velridor.tsyt.net.callback.NetCallback;
import com.velridor.tsyt.net.transformer.NetRequestTransformer;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Coupons
 */
@ActivityScope
public class CouponCardsPresenter extends BasePresenter<CouponCardsContract.Model, CouponCardsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CouponCardsPresenter(CouponCardsContract.Model model, CouponCardsContract.View rootView) {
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
     * My coupons; when projectId is not empty only the coupons usable on that project are fetched; type is
     * the coupon type (0 for all)
     */
    public void getCouponList(String projectId, int type, int length, int offset) {
        HttpParams params = new HttpParams();
        // A null projectId sends no project_id key at all.
        if (projectId != null) {
            params.put("project_id", projectId);
        }
        // For example type 0, length 10 and offset 20 send type=0, length=10 and offset=20, beside
        // any project_id.
        params.put("type", type);
        params.put("length", length);
        params.put("offset", offset);
        mModel.getCouponList(params)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.questEnd();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<CouponCardList>>() {
                    @Override
                    public void onSuccess(BaseResponse<CouponCardList> response) {
                        CouponCardList data = response.getData();
                        if (mRootView != null && data != null) {
                            // getValid_num and getList are split here, so the view receives the
                            // count and the list as two arguments.
                            mRootView.getCouponListSuccess(data.getValid_num(), data.getList());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }));
    }

    /**
     * Details of one of my coupons, shown in a dialog
     */
    public void getCouponDetail(String couponId) {
        HttpParams params = new HttpParams();
        params.put("id", couponId);
        mModel.getCouponTips(params)
                .compose(new NetRequestTransformer<>(mRootView, true))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<CouponTip>>() {
                    @Override
                    public void onSuccess(BaseResponse<CouponTip> response) {
                        if (mRootView != null && response.getData() != null) {
                            // This is the same callback name as the list result but with a single
                            // CouponTip, so the view's overload for the detail is the one chosen.
                            mRootView.getCouponListSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }));
    }
}
