/*
 * Requests an income calculation from four strings, for amount, days, rate and begin time, and
 * passes the unwrapped CalculateResult to the View's incomeResult.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CalculateResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EarningsResultContract {
    interface Model extends IModel {
        Observable<BaseResponse<CalculateResult>> incomeResult(String mAmount, String mDays, String mRate, String mBeginTime);
    }

    interface View extends IView {
        void incomeResult(CalculateResult calculateResult);
    }
}
