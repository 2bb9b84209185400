/*
 * Binds OrderDetailModel as the OrderDetailContract.Model and builds an RxPermissions from the
 * screen's activity, so the component must already hold an OrderDetailContract.View.
 */
package com.velridor.tsyt.di.module;

import com.velridor.tsyt.mvp.contract.OrderDetailContract;
import com.velridor.tsyt.mvp.model.OrderDetailModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class OrderDetailModule {

    @Binds
    abstract OrderDetailContract.Model bindOrderDetailModel(OrderDetailModel model);


    /**
     * 提供 RxPermissions
     */
     @ActivityScope
     @Provides
     static RxPermissions provideRxPermissions(OrderDetailContract.View view) {
     // Under @ActivityScope, Dagger reuses this one instance for the component, so every injection
     // point shares a helper tied to the same activity.
     return new RxPermissions(view.getActivity());
     }

}
