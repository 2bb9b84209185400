/*
 * Loads a company's profile, projects and cases: companyDetail is keyed by a company id string,
 * while the project and case lists take HttpParams. Each View callback receives the payload type
 * of its matching Model call.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CompanyCases;
import com.velridor.tsyt.entity.CompanyDetail;
import com.velridor.tsyt.entity.CompanyProject;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CompanyInfoContract {
    interface Model extends IModel {

        //公司信息
        Observable<BaseResponse<CompanyDetail>> companyDetail(String companyId);
        //公司项目
        Observable<BaseResponse<List<CompanyProject>>> companyProject(HttpParams params);
        //公司案例
        Observable<BaseResponse<List<CompanyCases>>> companyCases(HttpParams params);
    }

    interface View extends IView {
        void companyDetailSuccess(CompanyDetail companyDetail);

        /**
         * Receives the same list element type that companyProject emits inside its BaseResponse.
         */
        void companyProjectSuccess(List<CompanyProject> list);

        void companyCasesSuccess(List<CompanyCases> list);
    }
}
