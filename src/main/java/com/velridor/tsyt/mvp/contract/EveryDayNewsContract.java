/*
 * Declares the same daily-news calls as DayNewsActivityContract: a list fetched with HttpParams,
 * success and failure callbacks, and doFinal with no arguments.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.DailyNews;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EveryDayNewsContract {


    interface Model extends IModel {
        Observable<BaseResponse<List<DailyNews>>> getListDaily(HttpParams httpParams);

    }

    interface View extends IView {
        void getListDailySucess(List<DailyNews> dailyNews);

        void getListDailyFailed();

        void doFinal();

    }
}
