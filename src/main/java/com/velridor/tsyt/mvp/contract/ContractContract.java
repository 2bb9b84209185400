/*
 * Fetches a contract list with HttpParams as an Observable of BaseResponse of ContractBean, and
 * hands the unwrapped ContractBean to the View's success callback.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ContractBean;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ContractContract {
    interface Model extends IModel {
        Observable<BaseResponse<ContractBean>> getContractList(HttpParams params);
    }

    interface View extends IView {
        void getContractListSucess(ContractBean contractBean);
    }
}
