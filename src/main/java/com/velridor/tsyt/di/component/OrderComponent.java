/*
 * Dagger graph for OrderFragment, built from OrderModule and the bindings AppComponent exposes,
 * under fragment scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.OrderModule;
import com.velridor.tsyt.mvp.contract.OrderContract;
import com.velridor.tsyt.mvp.ui.fragment.OrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = OrderModule.class, dependencies = AppComponent.class)
public interface OrderComponent {
    void inject(OrderFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view, and a null argument fails.
         */
        @BindsInstance
        Builder view(OrderContract.View view);

        /**
         * A required dependency: build() throws IllegalStateException when it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        OrderComponent build();
    }
}
