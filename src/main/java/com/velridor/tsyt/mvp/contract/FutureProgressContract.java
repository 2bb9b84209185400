/*
 * Loads project progress data from a collect flag and a resume id. Unlike the sibling contracts,
 * projectProgress takes plain arguments rather than HttpParams, and isCollect is typed as a
 * String, not a boolean.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectProgressData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 融资意向
 */
public interface FutureProgressContract {
    // 对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void projectProgressSuccess(ProjectProgressData progressData);

        void questSuccess();
    }

    //必须要有Model层,同时包含了用到的请求
    interface Model extends IModel {
        Observable<BaseResponse<ProjectProgressData>> projectProgress(String isCollect, int resumeId);
    }
}
