/*
 * infoDisclosure sends HttpParams and yields a BaseResponse wrapping InfoDisclosure, the same type
 * the View's success callback takes. That type is imported from the event package, not from
 * entity.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.event.InfoDisclosure;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ProjectInfoContract {
    interface View extends IView {

        void infoDisclosureSuccess(InfoDisclosure infoDisclosure);
    }

    interface Model extends IModel{

        Observable<BaseResponse<InfoDisclosure>> infoDisclosure(HttpParams httpParams);
    }
}
