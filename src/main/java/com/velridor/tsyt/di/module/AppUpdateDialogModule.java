/*
 * Dagger module for the app-update dialog. It binds AppUpdateDialogContract.Model to
 * AppUpdateDialogModel and supplies RxPermissions built from the dialog view's fragment.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.AppUpdateDialogContract;
import com.velridor.tsyt.mvp.model.AppUpdateDialogModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class AppUpdateDialogModule {
//-----------------------------------权限控制------------------------------------------------------
    @Binds
    abstract AppUpdateDialogContract.Model bindAppUpdateDialogModel(AppUpdateDialogModel model);

    /**
     * Under FragmentScope the instance is shared within one fragment component. It requires
     * AppUpdateDialogContract.View in the graph, since getFragment() is called on it.
     */
    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(AppUpdateDialogContract.View view) {
        return new RxPermissions(view.getFragment());
    }

}
