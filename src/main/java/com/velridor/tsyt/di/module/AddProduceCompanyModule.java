/*
 * Dagger module for the add-produce-company screen. It binds AddProduceCompanyContract.Model to
 * AddProduceCompanyModel and provides an activity-scoped RxPermissions.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.AddProduceCompanyContract;
import com.velridor.tsyt.mvp.model.AddProduceCompanyModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class AddProduceCompanyModule {

//-----------------------------------权限控制------------------------------------------------------

    @Binds
    abstract AddProduceCompanyContract.Model bindAddProduceCompanyModel(AddProduceCompanyModel model);

    /**
     * Scoped to the activity component, so the instance is reused within it. It depends on
     * AddProduceCompanyContract.View being bound, since the activity comes from that view.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(AddProduceCompanyContract.View view) {
        return new RxPermissions(view.getActivity());
    }

}
