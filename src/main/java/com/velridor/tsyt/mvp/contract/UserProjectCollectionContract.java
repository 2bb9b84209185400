/*
 * Declares the model and view interfaces for one request: the model turns HttpParams into an
 * Observable of a wrapped UserProjectCollect, and the view receives the unwrapped value.
 */
package com.velridor.tsyt.mvp.contract;

import com.velridor.tsyt.app.BaseResponse;
import com.velridor.tsyt.entity.UserProjectCollect;
import com.velridor.tsyt.net.HttpParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UserProjectCollectionContract {

    interface Model extends IModel {

        Observable<BaseResponse<UserProjectCollect>> getOtherProjectCollect(HttpParams params);
    }

    interface View extends IView {

        void getOtherProjectCollectSucess(UserProjectCollect userNewsCollect);

        void doFinal();
    }
}
