/*
 * Drives an order payment screen. The Model loads cashier info, checks order validity, reads a
 * card detail and a public account, requests wxPay or aliPay data, and submits an offline record,
 * each as an Observable of BaseResponse. The View receives the payloads unwrapped, except for the
 * offline record.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.Alipay;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.CashierInfo;
import com.velridor.tsyt.entity.PublicAccount;
import com.velridor.tsyt.entity.VerifyOrder;
import com.velridor.tsyt.entity.WxPay;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PayOrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getCashierInfo(CashierInfo cashierInfo);

        void wxPaySuccess(WxPay wxPay);

        void aliPaySuccess(Alipay alipay);

        void checkValidSuccess(VerifyOrder verifyOrder);

        void cardDetailSuccess(BankCardBean.ListBean card);

        void getPublicAccount(PublicAccount pa);

        /**
         * Receives the whole untyped response while submitOfflineRecord yields
         * BaseResponse<WxPay>, so only envelope-level fields are reachable here without a cast.
         */
        void submitOfflineRecordSuccess(BaseResponse response);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * cashierInfo and checkValidity take a plain id or order number rather than HttpParams.
         */
        Observable<BaseResponse<CashierInfo>> cashierInfo(String id);

        Observable<BaseResponse<WxPay>> wxPay(HttpParams params);

        Observable<BaseResponse<Alipay>> aliPay(HttpParams params);

        Observable<BaseResponse<VerifyOrder>> checkValidity(String orderNo);

        Observable<BaseResponse<BankCardBean.ListBean>> cardDetail(HttpParams params);

        Observable<BaseResponse<PublicAccount>> get_public_account();

        Observable<BaseResponse<WxPay>> submitOfflineRecord(HttpParams params);
    }
}
