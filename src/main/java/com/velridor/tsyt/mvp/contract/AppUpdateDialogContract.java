/*
 * Pairs an argument-free download-count request, which returns an untyped BaseResponse, with a
 * no-argument View callback. The View also exposes its Fragment and reports permission grants.
 */
package com.velridor.tsyt.mvp.contract;

import androidx.fragment.app.Fragment;

import com.velridor.tsyt.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AppUpdateDialogContract {

    interface View extends IView {

        void incrDownloadNumSuccess();

        Fragment getFragment();

        void requestPermissionSuccess();
    }

    interface Model extends IModel {

        Observable<BaseResponse> incrDownloadNum();
    }
}
