/*
 * Unlike most contracts here, the Model call takes a bare project id string rather than
 * HttpParams. Its BaseResponse wraps OffserBuy, which the View success callback takes.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.OffserBuy;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ProjectOfferBuyContract {
    interface View extends IView {

        void projectOffserBuySuccess(OffserBuy offserBuy);
    }

    interface Model extends IModel{
        Observable<BaseResponse<OffserBuy>> projectOffserBuy(String projectId);
    }
}
