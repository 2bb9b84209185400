/*
 * Lists orders and acts on them. The Model fetches an OrderList, places an offer buy, and cancels
 * or deletes an order, each as an Observable of BaseResponse. The View gets the list and offer
 * results, or a failure signal for either.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.MoveOrder;
import com.velridor.tsyt.entity.OfferBuyBean;
import com.velridor.tsyt.entity.OrderList;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface OrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getOrderListFailed();

        void offerBuyFailed();

        void showOrderList(OrderList orderList);

        void offerBuySuccess(OfferBuyBean offerBuyBean);

        /**
         * Cancel and delete yield MoveOrder, but this callback and the next take no argument, so
         * that payload does not reach the view through them.
         */
        void cancelOrderSucess();

        void deleteOrderSucess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<OrderList>> getOrderList(HttpParams params);

        Observable<BaseResponse<OfferBuyBean>> offerBuy(HttpParams params);

        Observable<BaseResponse<MoveOrder>> cancelOrder(HttpParams params);

        Observable<BaseResponse<MoveOrder>> deleteOrder(HttpParams params);
    }
}
