/*
 * Declares one search request. The model returns an observable of BaseResponse wrapping SearchAll
 * built from HttpParams, and the view's success callback takes only the SearchAll payload.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.SearchAll;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SearchAllContract {
  interface Model extends IModel {

    Observable<BaseResponse<SearchAll>> searchAll(HttpParams params);
  }

  interface View extends IView {

    void searchAllSuccess(SearchAll info);
  }
}
