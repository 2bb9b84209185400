/*
 * Builds the per-activity Dagger graph for OrderLogisticsActivity from OrderLogisticsModule, the
 * app-wide AppComponent and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.OrderLogisticsModule;
import com.velridor.tsyt.mvp.contract.OrderLogisticsContract;
import com.velridor.tsyt.mvp.ui.activity.OrderLogisticsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings tagged ActivityScope are created once per built component, so each new component
 * instance gets fresh copies.
 */
@ActivityScope
@Component(modules = OrderLogisticsModule.class, dependencies = AppComponent.class)
public interface OrderLogisticsComponent {
    void inject(OrderLogisticsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderLogisticsContract.View view);

        /**
         * This dependency is required, and build() fails if no AppComponent was set.
         */
        Builder appComponent(AppComponent appComponent);

        OrderLogisticsComponent build();
    }
}
