/*
 * Dagger component that injects EContractFragment from EContractModule and AppComponent bindings.
 * FragmentScope instances are reused within one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.EContractModule;
import com.velridor.tsyt.mvp.contract.EContractContract;
import com.velridor.tsyt.mvp.ui.fragment.EContractFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = EContractModule.class, dependencies = AppComponent.class)
public interface EContractComponent {
    void inject(EContractFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed is bound as EContractContract.View; a null argument throws
         * NullPointerException.
         */
        @BindsInstance
        Builder view(EContractContract.View view);

        Builder appComponent(AppComponent appComponent);

        EContractComponent build();
    }
}
