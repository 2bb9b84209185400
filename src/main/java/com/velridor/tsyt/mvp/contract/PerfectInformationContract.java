/*
 * Gathers what a profile-completion flow needs. The Model lists addresses and bank cards, requests
 * a binding URL and getUserBestsign data, binds a third platform, reads incomplete info and
 * submits the result, each as an Observable of BaseResponse. The View gets most payloads
 * unwrapped.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.BankCardBean;
import com.velridor.tsyt.entity.BindThirdPlatform;
import com.velridor.tsyt.entity.BndingUrlInfo;
import com.velridor.tsyt.entity.GetUserBestsignInfo;
import com.velridor.tsyt.entity.IncompleteInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PerfectInformationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getAddressListSuccess(List<AddAdressBean> addAdressBeans);

        void getCardListSuccess(BankCardBean bankCardBean);

        /**
         * This callback and the next two take the whole BaseResponse rather than the payload, so
         * the view can read envelope fields as well.
         */
        void bindingUrlSuccess(BaseResponse<BndingUrlInfo> bndingUrlInfo);

        void getUserBestsignSuccess(BaseResponse<GetUserBestsignInfo> bndingUrlInfo);

        void bindPlatFormSuccess(BaseResponse<BindThirdPlatform> bindThirdPlatform);

        void incompleteInfoSuccess(IncompleteInfo incompleteInfo);

        void subPerfectSuccess(List<String> result);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * The address and card lists take no parameters, unlike every other request here.
         */
        Observable<BaseResponse<List<AddAdressBean>>> getAddressList();

        Observable<BaseResponse<BankCardBean>> getCardList();

        Observable<BaseResponse<BndingUrlInfo>> bindingUrl(HttpParams params);

        Observable<BaseResponse<BindThirdPlatform>> bindPlatForm(HttpParams params);

        Observable<BaseResponse<IncompleteInfo>> incompleteInfo(HttpParams params);

        Observable<BaseResponse<GetUserBestsignInfo>> getUserBestsign(HttpParams params);

        Observable<BaseResponse<List<String>>> subPerfect(HttpParams params);
    }
}
