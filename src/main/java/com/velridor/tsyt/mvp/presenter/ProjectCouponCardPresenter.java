/*
 * Drives a coupon card screen for one project. It pages through the project's coupons, claims one
 * coupon, checks whether a purchase is allowed, and loads a coupon's guide content. Each method
 * puts its arguments into HttpParams and asks the model for the matching request. It wraps that
 * request in NetRequestTransformer bound to the view and subscribes a NetObserver that passes the
 * response body to one view callback. Only the list request tells the view that the request has
 * ended, and only checkPurchase and getDetail give the transformer a false flag. onDestroy clears
 * the injected helpers.
 */
package com.velridor.tsyt.mvp.presenter;

import android.app.Application;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CheckOrder;
import com.velridor.tsyt.entity.CouponTip;
import com.velridor.tsyt.entity.ProjectCoupon;
import com.velridor.tsyt.entity.ProjectCouponBean;
import com.velridor.tsyt.mvp.contract.ProjectCouponCardContract;
import com.velridor.tsyt.mvp.model.ProjectCouponCardModel;
import com.velridor.tsyt.net.HttpParams;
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

@ActivityScope
public class ProjectCouponCardPresenter extends BasePresenter<ProjectCouponCardContract.Model, ProjectCouponCardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ProjectCouponCardPresenter(ProjectCouponCardModel model, ProjectCouponCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取抵用券列表
     * @param offset 页码
     * @param length 每页数量
     * @param proId 项目id
     */
    public void getCoupons(int offset, int length, String proId) {
        // The arguments are sent unchanged. For example, getCoupons(2, 10, "p1") sends pro_id=p1,
        // offset=2 and length=10, with no range check on offset or length.
        HttpParams httpParams = new HttpParams();
        httpParams.put("pro_id", proId);
        httpParams.put("offset", offset);
        httpParams.put("length", length);
        mModel.getCoupon(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .doFinally(() -> {
                    // requestEnd fires after success, failure or disposal, so the view can end its
                    // loading state even when no list arrives.
                    if (mRootView != null) {
                        mRootView.requestEnd();
                    }
                })
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, true, new NetCallback<BaseResponse<ProjectCouponBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectCouponBean> data) {
                        if (mRootView != null) {
                            ProjectCouponBean bean = data.getData();
                            // When the response has no data body, its message is shown through
                            // FilmToast and getCouponSuccess is skipped, which leaves the view's
                            // list as it was.
                            if (bean == null) {
                                FilmToast.showShortCenter(data.getMessage());
                                return;
                            }
                            mRootView.getCouponSuccess(bean.getList());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * 领取优惠券
     * @param id 优惠券id
     * @param position 列表中的位置
     */
    public void couponsReceive(String id, int position) {
        // Only the coupon id goes to the server. The callback keeps position and hands it back
        // unchanged with the result, so the view knows which list entry the claim belongs to.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        mModel.getCouponReceive(httpParams)
                .compose(new NetRequestTransformer<>(mRootView))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<ProjectCoupon>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProjectCoupon> data) {
                        if (mRootView != null) {
                            // The server's message is toasted on every successful claim, before
                            // the view gets the claimed coupon and its position. The coupon body
                            // is not checked for null here.
                            FilmToast.showShortCenter(data.getMessage());
                            mRootView.getCouponReceiveSuccess(data.getData(), position);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * 校验购买
     * @param proId 项目id
     * @param verifyUser 校验用户
     * @param type 类型
     */
    public void checkPurchase(String proId, String verifyUser, String type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pro_id", proId);
        httpParams.put("verify_user", verifyUser);
        httpParams.put("type", type);
        // product_type is always set to coupon, so this check is sent as a coupon purchase
        // whatever value type has.
        httpParams.put("product_type", "coupon");
        mModel.checkPurchase(httpParams)
                .compose(new NetRequestTransformer<>(mRootView, false))
                .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<CheckOrder>>() {
                    @Override
                    public void onSuccess(BaseResponse<CheckOrder> data) {
                        // This checks the response wrapper rather than mRootView, and the
                        // CheckOrder inside goes to the view as it is, even if it is null.
                        if (data != null) {
                            mRootView.checkPurchaseSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                }));
    }

    /**
     * 获取优惠券导购内容
     */
    public void getDetail(String id) {
        // Sends only the coupon id, like couponsReceive. Like checkPurchase, it gives the
        // transformer a false flag and shows no toast.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
            mModel.get_detail(httpParams)
                    .compose(new NetRequestTransformer<>(mRootView, false))
                    .subscribe(new NetObserver<>(mRootView, mErrorHandler, new NetCallback<BaseResponse<CouponTip>>() {
                        @Override
                        public void onSuccess(BaseResponse<CouponTip> data) {
                            if (data != null) {
                                mRootView.couponTipSuccess(data.getData());
                            }
                        }

                        @Override
                        public void onError(int code, String message) {

                        }
                    }));
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first. The four injected references are then released so this
        // presenter holds none of them after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
