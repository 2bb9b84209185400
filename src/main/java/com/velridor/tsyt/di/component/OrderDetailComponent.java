/*
 * Wires OrderDetailActivity through Dagger, using OrderDetailModule bindings plus AppComponent's
 * exposed objects, with the caller's view bound directly.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.OrderDetailModule;
import com.velridor.tsyt.mvp.contract.OrderDetailContract;
import com.velridor.tsyt.mvp.ui.activity.OrderDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderDetailModule.class, dependencies = AppComponent.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes injectable anywhere in this graph, and Dagger rejects a null argument
         * here unless it is marked nullable.
         */
        @BindsInstance
        Builder view(OrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderDetailComponent build();
    }
}
