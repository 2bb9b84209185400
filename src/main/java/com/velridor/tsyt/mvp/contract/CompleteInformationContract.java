/*
 * Bundles eight Model calls around orders, addresses, bank cards, authentication and platform
 * binding, each returning an Observable of BaseResponse. Most View callbacks receive only the
 * payload, but three of them take the whole BaseResponse, so those handlers can read the wrapper
 * as well as the data.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.AuthenticationInfo;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.BndingUrlInfo;
import com.velridor.tsyt.entity.GetUserBestsignInfo;
import com.velridor.tsyt.entity.OrderInfo1;
import com.velridor.tsyt.entity.SubmitOrder;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CompleteInformationContract {
    interface Model extends IModel {

        /**
         * Takes HttpParams and returns a GetUserBestsignInfo payload, which the View gets still
         * wrapped in its BaseResponse.
         */
        Observable<BaseResponse<GetUserBestsignInfo>> getUserBestsign(HttpParams params);

        /**
         * 获取绑卡url
         */
        Observable<BaseResponse<BndingUrlInfo>> bindingUrl(HttpParams params);

        /**
         * 购买订单信息
         */
        Observable<BaseResponse<OrderInfo1>> getOrderInfo(HttpParams params);

        /**
         * 提交订单
         */
        Observable<BaseResponse<SubmitOrder>> submitOrder(HttpParams params);

        /**
         * 获取地址列表
         */

        Observable<BaseResponse<List<AddAdressBean>>> getAddressList();

        /**
         * 实名认证
         */
        Observable<BaseResponse<AuthenticationInfo>> userAuthentication(HttpParams params);

        /**
         * 获取用户已绑定卡
         */
        Observable<BaseResponse<BankCardBean>> getCardList();

        /**
         * 绑定
         */
        Observable<BaseResponse<BindThirdPlatform>> bindPlatForm(HttpParams params);
    }

    interface View extends IView {

        void userAuthentication(AuthenticationInfo authenticationInfo);

        /**
         * Receives the full BaseResponse rather than just the payload, unlike userAuthentication
         * or getOrderInfo, and the same holds for bindingUrlSuccess and bindPlatFormSuccess below.
         */
        void getUserBestsignSuccess(BaseResponse<GetUserBestsignInfo> data);

        void bindingUrlSuccess(BaseResponse<BndingUrlInfo> data);

        void getOrderInfo(OrderInfo1 orderInfo);

        void getAddressListSuccess(List<AddAdressBean> list);

        /**
         * Receives the BankCardBean from getCardList, which takes no parameters.
         */
        void getCardListSuccess(BankCardBean bankCardBean);

        /**
         * Takes the SubmitOrder payload produced by the Model's submitOrder call.
         */
        void verityOrder(SubmitOrder submitOrder);

        void bindPlatFormSuccess(BaseResponse<BindThirdPlatform> submitOrder);

    }
}
