/*
 * Dagger module for the basic-info screen. It binds BasicsInfoContract.Model to BasicsInfoModel
 * and provides fragment-scoped RxPermissions created from the view's fragment.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.BasicsInfoContract;
import com.velridor.tsyt.mvp.model.BasicsInfoModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class BasicsInfoModule {
    @Binds
    abstract BasicsInfoContract.Model bindBasicsInfoModel(BasicsInfoModel model);

//-----------------------------------权限控制------------------------------------------------------

    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(BasicsInfoContract.View view) {
        // Built from view.getFragment(), so BasicsInfoContract.View must be bound. FragmentScope
        // lets one instance be reused within the fragment component.
        return new RxPermissions(view.getFragment());
    }

}
