/*
 * Lists coupons, claims one, checks a purchase and reads a coupon tip. Each Model call takes
 * HttpParams and returns an Observable of BaseResponse, and the View receives the results plus an
 * end-of-request signal.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CheckOrder;
import com.velridor.tsyt.entity.CouponTip;
import com.velridor.tsyt.entity.ProjectCoupon;
import com.velridor.tsyt.entity.ProjectCouponBean;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ProjectCouponCardContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The View takes a List<ProjectCoupon> while getCoupon yields a ProjectCouponBean, so a
         * conversion must sit between them.
         */
        void getCouponSuccess(List<ProjectCoupon> couponsList);

        /**
         * position is not part of the claim request, so the caller carries it.
         */
        void getCouponReceiveSuccess(ProjectCoupon projectCoupon, int position);

        void requestEnd();

        void checkPurchaseSuccess(CheckOrder checkOrder);

        void couponTipSuccess(CouponTip couponTip);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<ProjectCouponBean>> getCoupon(HttpParams params);

        Observable<BaseResponse<ProjectCoupon>> getCouponReceive(HttpParams params);

        Observable<BaseResponse<CheckOrder>> checkPurchase(HttpParams params);

        Observable<BaseResponse<CouponTip>> get_detail(HttpParams params);
    }
}
