/*
 * Dagger component that injects FansFragment from FansModule plus AppComponent bindings.
 * FragmentScope instances are shared within one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.FansModule;
import com.velridor.tsyt.mvp.contract.FansContract;
import com.velridor.tsyt.mvp.ui.fragment.FansFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FansModule.class, dependencies = AppComponent.class)
public interface FansComponent {
    void inject(FansFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this instance as FansContract.View; null throws NullPointerException.
         */
        @BindsInstance
        Builder view(FansContract.View view);

        Builder appComponent(AppComponent appComponent);

        FansComponent build();
    }
}
