/*
 * Declares the View callbacks and Model requests for saving a project and restoring saved project
 * data. Each Model request returns an RxJava Observable of BaseResponse. Its payload is the
 * SaveProject or ProjectRestoreData<ProjectRestore2> that the matching View callback receives.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectRestore2;
import com.velridor.tsyt.entity.ProjectRestoreData;
import com.velridor.tsyt.entity.SaveProject;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 融资方案
 */
public interface FinancingPlanContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * selectPosition arrives together with the saved result, because the saveProject request
         * takes only HttpParams and its result carries no position.
         */
        void saveProjectSuccess(int selectPosition, SaveProject saveProject);

        void projectRestoreSuccess(ProjectRestoreData<ProjectRestore2> projectRestoreData);
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<SaveProject>> saveProject(HttpParams params);

        Observable<BaseResponse<ProjectRestoreData<ProjectRestore2>>> projectRestore(HttpParams params);
    }
}
