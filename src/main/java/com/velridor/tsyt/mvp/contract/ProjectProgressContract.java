/*
 * Fetches project progress by a project id and an int type, and queries a progress URL through
 * HttpParams. Each result type reaches the View through its own success callback.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectProgressData;
import com.velridor.tsyt.entity.QueryProgress;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ProjectProgressContract {
    interface View extends IView {

        void projectProgressSuccess(ProjectProgressData data);

        /**
         * Takes no argument, so it reports only that a request succeeded. No Model method here
         * returns a matching type.
         */
        void questSuccess();

        void queryProgressUrlSuccess(QueryProgress queryProgress);
    }

    interface Model extends IModel{

        Observable<BaseResponse<ProjectProgressData>> projectProgress(String projectId,int type);

        Observable<BaseResponse<QueryProgress>> queryProgressUrl(HttpParams httpParams);

    }
}
