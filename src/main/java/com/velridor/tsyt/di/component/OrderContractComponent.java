/*
 * Dagger graph for OrderContractActivity, layering OrderContractModule bindings over whatever
 * AppComponent exposes, with a caller-supplied view bound when the component is built.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.OrderContractModule;
import com.velridor.tsyt.mvp.contract.OrderContractContract;
import com.velridor.tsyt.mvp.ui.activity.OrderContractActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderContractModule.class, dependencies = AppComponent.class)
public interface OrderContractComponent {
    /**
     * Fills the activity's injectable members, so call it only after build() has returned a
     * complete graph.
     */
    void inject(OrderContractActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderContractContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderContractComponent build();
    }
}
