/*
 * Requests an income calculation from an amount, an investment period and an expected annual
 * yield, all passed as Strings, and hands the unwrapped CalculateResult to the View.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CalculateResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CalculateResultContract {
    interface Model extends IModel {
        Observable<BaseResponse<CalculateResult>> incomeResult(String amount, String investPeriod, String expected_annual_yield);
    }

    interface View extends IView {
        void incomeResult(CalculateResult result);
    }
}
