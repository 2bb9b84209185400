/*
 * Dagger module for the settings screen that binds its Model contract to SettingModel and supplies
 * RxPermissions built from the view's activity.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.SettingContract;
import com.velridor.tsyt.mvp.model.SettingModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SettingModule {
    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);

    /**
     * Activity-scoped, so one RxPermissions is shared by all injections within the same activity
     * component.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(SettingContract.View view) {
        return new RxPermissions(view.getActivity());
    }
}
