/*
 * Declares two points-goods requests built from HttpParams. One returns a single
 * PointsGoodsFiltrateInfo, the other a list of PointsGoodsListInfo. The view has a payload
 * callback for each, plus an argument-free requestFinal.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.PointsGoodsFiltrateInfo;
import com.velridor.tsyt.entity.PointsGoodsListInfo;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StoreContract {
  interface Model extends IModel {

    Observable<BaseResponse<PointsGoodsFiltrateInfo>> pointsGoodsFiltrateList(HttpParams params);

    /**
     * Wraps a List rather than a single object, so its view callback takes List of
     * PointsGoodsListInfo.
     */
    Observable<BaseResponse<List<PointsGoodsListInfo>>> pointsGoodsList(HttpParams params);
  }

  interface View extends IView {

    void pointsGoodsFiltrateListSuccess(PointsGoodsFiltrateInfo info);

    void getPointsGoodsListSuccess(List<PointsGoodsListInfo> info);

    void requestFinal();
  }
}
