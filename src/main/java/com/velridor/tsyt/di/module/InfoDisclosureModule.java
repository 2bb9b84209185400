/*
 * Wires the info disclosure screen: binds InfoDisclosureModel to its contract and builds an
 * RxPermissions instance from the view's activity.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.InfoDisclosureContract;
import com.velridor.tsyt.mvp.model.InfoDisclosureModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class InfoDisclosureModule {

    /**
     * Activity scope means one RxPermissions per component, shared by every injection point on
     * that screen.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(InfoDisclosureContract.View view) {
        return new RxPermissions(view.getActivity());
    }

    @Binds
    abstract InfoDisclosureContract.Model bindInfoDisclosureModel(InfoDisclosureModel model);

}
