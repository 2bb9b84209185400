/*
 * Pairs a Model that fetches project types as an Observable of BaseResponse with a View that
 * receives the unwrapped list and a requestEnd callback carrying no data.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.ProjectTypes;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseProjectTypeContract {
    interface Model extends IModel {
        Observable<BaseResponse<List<ProjectTypes>>> getProTypes();
    }

    interface View extends IView {
        void requestEnd();

        void projectSuccess(List<ProjectTypes> list);
    }
}
