/*
 * Declares one request, requsetCompanyIndex, built from HttpParams and yielding an observable list
 * of CompanyIndex. The view receives the list alone, and requestFinish is a separate callback that
 * takes no data.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CompanyIndex;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SearchPublishCompanyContract {
  interface Model extends IModel {

    Observable<BaseResponse<List<CompanyIndex>>> requsetCompanyIndex(HttpParams params);
  }

  interface View extends IView {

    void companyIndexSuccess(List<CompanyIndex> info);

    void requestFinish();
  }
}
