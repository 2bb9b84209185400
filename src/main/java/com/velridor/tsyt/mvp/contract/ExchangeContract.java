/*
 * Supports exchanging goods: the Model loads a default address with points and the full address
 * list, and submits the exchange with HttpParams. The View gets each unwrapped payload through its
 * own success callback.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.DefaultAddressInfo;
import com.velridor.tsyt.entity.ExchangeGoodsInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ExchangeContract {
    interface Model extends IModel {

        //获取默认地址、积分
        Observable<BaseResponse<DefaultAddressInfo>> defaultAddress(HttpParams httpParams);


        //获取地址
        Observable<BaseResponse<List<AddAdressBean>>> getAddressList();

        /**
         * Takes HttpParams and returns ExchangeGoodsInfo, which is passed on to
         * exchangeGoodsSuccess.
         */
        Observable<BaseResponse<ExchangeGoodsInfo>> exchangeGoods(HttpParams httpParams);
    }

    interface View extends IView {

        void getDefaultAddressSuccess(DefaultAddressInfo defaultAddressInfo);

        void getAddressListSuccess(List<AddAdressBean> list);

        void exchangeGoodsSuccess(ExchangeGoodsInfo defaultAddressInfo);

    }
}
