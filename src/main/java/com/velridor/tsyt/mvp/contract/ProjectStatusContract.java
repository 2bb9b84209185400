/*
 * Loads a project index through one HttpParams request. Besides the success callback that carries
 * ProjectIndex, the View declares separate data-free error and end hooks.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectIndex;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ProjectStatusContract {
    interface View extends IView {

        void projectShowIndexSuccess(ProjectIndex index);

        void requestError();

        void requestEnd();

    }

    interface Model extends IModel{

        Observable<BaseResponse<ProjectIndex>> projectShowIndex(HttpParams params);


    }
}
