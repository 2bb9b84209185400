/*
 * Backs an order detail screen. The Model loads an OrderDetailBean and can cancel, delete or
 * offer-buy, each as an Observable of BaseResponse, and the View gets each payload unwrapped.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MoveOrder;
import com.velridor.tsyt.entity.OfferBuyBean;
import com.velridor.tsyt.entity.OrderDetailBean;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface OrderDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void orderDetailSuccess(OrderDetailBean orderDetail);

        void cancelOrderSuccess(MoveOrder moveOrder);

        void deleteOrderSuccess(MoveOrder moveOrder);

        void offerBuySuccess(OfferBuyBean moveOrder);

        /**
         * No Model method pairs with this callback; it reports a permission result obtained
         * outside the requests declared here.
         */
        void requestPermissionSuccess();

        /**
         * Exposes the hosting AppCompatActivity to whatever drives this View.
         */
        AppCompatActivity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<OrderDetailBean>> orderDetail(HttpParams params);

        Observable<BaseResponse<MoveOrder>> cancelOrder(HttpParams params);

        Observable<BaseResponse<MoveOrder>> deleteOrder(HttpParams params);

        Observable<BaseResponse<OfferBuyBean>> offerBuy(HttpParams params);
    }
}
