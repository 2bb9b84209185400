/*
 * Has the same shape as SubmitOrder1Contract except that order info is typed OrderInfo instead of
 * OrderInfo1. The model fetches order info and submits from HttpParams, loads cards and addresses
 * with no parameters, and the view receives each payload unwrapped.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.OrderInfo;
import com.velridor.tsyt.entity.SubmitOrder;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SubmitOrderContract {
  interface Model extends IModel {

    Observable<BaseResponse<OrderInfo>> getOrderInfo(HttpParams params);

    Observable<BaseResponse<BankCardBean>> getCardList();

    Observable<BaseResponse<SubmitOrder>> submitOrder(HttpParams params);

    /**
     * The fully qualified BaseResponse resolves to the imported class, so the address list comes
     * in the same wrapper as the other results.
     */
    Observable<com.velridor.tsyt.app.BaseResponse<List<AddAdressBean>>> getAddressList();

  }

  interface View extends IView {

    void getOrderInfo(OrderInfo info);

    void getCardListSuccess(BankCardBean info);

    void verityOrder(SubmitOrder submitOrderResponse);

    void getAddressListSuccess(List<AddAdressBean> adAddressList);

  }
}
