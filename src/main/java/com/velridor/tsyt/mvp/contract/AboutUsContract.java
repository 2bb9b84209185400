/*
 * Pairs two parameterless Model requests with View callbacks. The BaseResponse payload of each
 * request, AboutUs or AppUpdate, is the type that the matching View callback takes, already
 * unwrapped.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.AboutUs;
import com.velridor.tsyt.entity.AppUpdate;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AboutUsContract {
    //对于经纪人，既要有视图View的操作,也要有数据Model的操作
    interface View extends IView {
        void aboutUsSuccess(AboutUs aboutUs);

        void updateVersion(AppUpdate appUpdate);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AboutUs>> getAboutUs();

        Observable<BaseResponse<AppUpdate>> updateVersion();
    }
}
