/*
 * Loads a list of ReportList entries and submits a report. The submission returns a raw
 * BaseResponse, which the View takes whole rather than as an unwrapped payload.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ReportList;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ReportContract {
    interface View extends IView {

        void reportContentSuccess(BaseResponse response);

        void showReportList(List<ReportList> userInfo);
    }

    interface Model extends IModel{
        Observable<BaseResponse<List<ReportList>>> reportList(HttpParams params);
        Observable<BaseResponse> reportContent(HttpParams params);
    }
}
