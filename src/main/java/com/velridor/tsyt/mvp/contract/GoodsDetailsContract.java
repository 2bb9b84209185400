/*
 * Supports a goods detail screen: fetching an item, exchanging it and listing addresses. Each of
 * the three Model requests returns an Observable of BaseResponse. Its payload matches one View
 * success callback, and the callbacks come in the same order as the requests.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.ExchangeGoodsInfo;
import com.velridor.tsyt.entity.GoodsDetailInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getGoodsDetailSuccess(GoodsDetailInfo goodsDetailInfo);

        void exchangeGoodsSuccess(ExchangeGoodsInfo exchangeGoodsInfo);

        void getAddressListSuccess(List<AddAdressBean> addAdressBeanList);
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<GoodsDetailInfo>> goodsDetail(HttpParams httpParams);

        Observable<BaseResponse<ExchangeGoodsInfo>> exchangeGoods(HttpParams httpParams);

        /**
         * Unlike the other two requests, this one takes no parameters, so the caller passes
         * nothing that could shape the address list it returns.
         */
        Observable<BaseResponse<List<AddAdressBean>>> getAddressList();
    }
}
