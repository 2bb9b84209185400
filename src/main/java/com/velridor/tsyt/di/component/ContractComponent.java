/*
 * Dagger component that injects ContractFragment from ContractModule plus AppComponent bindings.
 * FragmentScope bindings are cached per built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ContractModule;
import com.velridor.tsyt.mvp.contract.ContractContract;
import com.velridor.tsyt.mvp.ui.fragment.ContractFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ContractModule.class, dependencies = AppComponent.class)
public interface ContractComponent {
    void inject(ContractFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the ContractContract.View binding used by the module; null throws
         * NullPointerException.
         */
        @BindsInstance
        Builder view(ContractContract.View view);

        Builder appComponent(AppComponent appComponent);

        ContractComponent build();
    }
}
