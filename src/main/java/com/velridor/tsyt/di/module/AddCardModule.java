/*
 * Dagger module for the add-card screen. It binds AddCardContract.Model to AddCardModel and
 * supplies an RxPermissions built from the view's activity.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.AddCardContract;
import com.velridor.tsyt.mvp.model.AddCardModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class AddCardModule {

//-----------------------------------权限控制------------------------------------------------------

    @Binds
    abstract AddCardContract.Model bindAddCardModel(AddCardModel model);

    /**
     * Activity-scoped, so a component with that scope keeps one instance. It needs
     * AddCardContract.View bound in the same graph, because creation calls getActivity() on it.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(AddCardContract.View view) {
        return new RxPermissions(view.getActivity());
    }

}
