/*
 * Dagger component that injects FinancingPlanFragment from FinancingPlanModule plus AppComponent
 * bindings. FragmentScope instances are shared within one component instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.FinancingPlanModule;
import com.velridor.tsyt.mvp.contract.FinancingPlanContract;
import com.velridor.tsyt.mvp.ui.fragment.FinancingPlanFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FinancingPlanModule.class, dependencies = AppComponent.class)
public interface FinancingPlanComponent {
    void inject(FinancingPlanFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the FinancingPlanContract.View binding for the module; null throws
         * NullPointerException.
         */
        @BindsInstance
        Builder view(FinancingPlanContract.View view);

        Builder appComponent(AppComponent appComponent);

        FinancingPlanComponent build();
    }
}
