/*
 * Declares one request that fetches a list of AddAdressBean from HttpParams. The view gets the
 * list through showAddressList, and has requestFinal and showNetError as separate callbacks that
 * take no data.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AddAdressBean;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ShoppingAddressContract {
  interface Model extends IModel {

    Observable<BaseResponse<List<AddAdressBean>>> getAddAddressList(HttpParams params);
  }

  interface View extends IView {

    void requestFinal();

    void showAddressList(List<AddAdressBean> info);

    void showNetError();
  }
}
