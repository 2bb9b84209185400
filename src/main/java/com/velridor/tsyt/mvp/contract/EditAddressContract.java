/*
 * Handles adding, editing and deleting shipping addresses and loading a region tree for picking an
 * area. Add and edit take an AddAdressBean, delete takes an address id string, and each of these
 * three returns a String payload that reaches its own View callback.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.entity.UserChooseArea;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 编辑收货地址
 */

public interface EditAddressContract {

    interface Model extends IModel {
        //新增地址
        Observable<BaseResponse<String>> addAddress(AddAdressBean addAdressBean);

        //编辑地址
        Observable<BaseResponse<String>> editAddress(AddAdressBean addAdressBean);

        //获取地区树状选择列表
        Observable<BaseResponse<List<UserChooseArea>>> getRegionTree();

        //删除地址
        Observable<BaseResponse<String>> deleteAddress(String userAddressId);
    }

    interface View extends IView {
        /**
         * Carries no data, so it can be called apart from any of the success callbacks.
         */
        void requestFinal();

        void addAddressSucess(String str);

        void deleteAddressSucess(String str);

        void editAddressSucess(String str);

        void regionTreeSuccess(List<UserChooseArea> userChooseAreas);
    }
}
