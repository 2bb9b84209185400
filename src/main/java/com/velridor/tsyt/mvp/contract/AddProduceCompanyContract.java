/*
 * The View exposes a FragmentActivity and reports permission, upload-token and save results. The
 * Model saves a company from HttpParams and fetches an OssToken.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.CompanyIndex;
import com.velridor.tsyt.net.HttpParams;
import com.velridor.tsyt.utils.oss.OssToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddProduceCompanyContract {
    //对于经纪人，既要有视图View的操作,也要有数据Model的操作
    interface View extends IView {

        FragmentActivity getActivity();

        void requestPermissionsSuccess();

        /**
         * Receives only the token; no file details travel with it.
         */
        void ossTokenSuccess(OssToken ossToken);

        void saveCompanySuccess(CompanyIndex content);
    }

    interface Model extends IModel {

        /**
         * Its CompanyIndex payload is what saveCompanySuccess receives.
         */
        Observable<BaseResponse<CompanyIndex>> saveCompany(HttpParams params);

        Observable<BaseResponse<OssToken>> getOssToken(HttpParams build);
    }
}
