/*
 * Declares a request that fetches NewsCollect from HttpParams. The view receives the payload in
 * getOtherNewsCollectSuccess and has a separate argument-free doFianl callback.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.NewsCollect;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UserNewsCollectionContract {
  interface Model extends IModel {

    Observable<BaseResponse<NewsCollect>> getOtherNewsCollect(HttpParams params);

  }

  interface View extends IView {

    void getOtherNewsCollectSuccess(NewsCollect info);

    void doFianl();

  }
}
