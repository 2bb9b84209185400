/*
 * Assembles the Dagger graph that injects PayOrderActivity from PayOrderModule, AppComponent and
 * the bound view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.PayOrderModule;
import com.velridor.tsyt.mvp.contract.PayOrderContract;
import com.velridor.tsyt.mvp.ui.activity.PayOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PayOrderModule.class, dependencies = AppComponent.class)
public interface PayOrderComponent {
    void inject(PayOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Setting the view is mandatory, and build() reports a missing instance.
         */
        @BindsInstance
        Builder view(PayOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new graph on each call, each with its own scoped instances.
         */
        PayOrderComponent build();
    }
}
