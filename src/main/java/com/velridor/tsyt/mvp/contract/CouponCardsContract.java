/*
 * Covers the coupon card screen: the Model fetches a coupon list and coupon tips, both with
 * HttpParams, and the View receives them through two overloads of getCouponListSuccess plus
 * questEnd.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CouponCardList;
import com.velridor.tsyt.entity.CouponTip;
import com.velridor.tsyt.entity.CouponsCard;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 类描述：卡券
 */
public interface CouponCardsContract {
    interface Model extends IModel {
        Observable<BaseResponse<CouponCardList>> getCouponList(HttpParams httpParams);

        Observable<BaseResponse<CouponTip>> getCouponTips(HttpParams httpParams);

    }

    interface View extends IView {
        /**
         * This overload takes the CouponTip payload, the type returned by getCouponTips.
         */
        void getCouponListSuccess(CouponTip CouponTip);

        /**
         * Takes a page number with a list of CouponsCard, while the Model's list call emits a
         * single CouponCardList.
         */
        void getCouponListSuccess(int currentPage, List<CouponsCard> data);

        void questEnd();

    }
}
