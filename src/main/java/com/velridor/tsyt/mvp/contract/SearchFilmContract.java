/*
 * Declares a hot-search request that takes no parameters and yields an observable list of
 * HotSearch. The view gets that list through a callback, has a separate permission-success
 * callback, and exposes its Activity through a getter.
 */
package com.velridor.tsyt.mvp.contract;

import android.app.Activity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.HotSearch;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SearchFilmContract {
  interface Model extends IModel {
    Observable<BaseResponse<List<HotSearch>>> hotSearch();
  }

  interface View extends IView {

    void hotSearchSuccess(List<HotSearch> info);

    Activity getActivity();

    void getPermissionSuccess();
  }
}
