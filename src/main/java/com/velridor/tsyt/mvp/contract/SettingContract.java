/*
 * Declares a logout request that takes no parameters and returns a bare BaseResponse. The view has
 * a data-free logoutSuccess, a permission callback and a getter for its AppCompatActivity.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.tsyt.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SettingContract {
  interface Model extends IModel {

    Observable<BaseResponse> logout();
  }

  interface View extends IView {

    void logoutSuccess();

    void requestPermissionSuccess();

    AppCompatActivity getActivity();
  }
}
