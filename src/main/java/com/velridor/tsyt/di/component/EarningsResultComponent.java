/*
 * Dagger component that injects EarningsResultFragment from EarningsResultModule and AppComponent
 * provisions. FragmentScope bindings last as long as one component instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.EarningsResultModule;
import com.velridor.tsyt.mvp.contract.EarningsResultContract;
import com.velridor.tsyt.mvp.ui.fragment.EarningsResultFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = EarningsResultModule.class, dependencies = AppComponent.class)
public interface EarningsResultComponent {
    void inject(EarningsResultFragment fragment);

    /**
     * build() throws IllegalStateException unless view and appComponent were both set first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EarningsResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        EarningsResultComponent build();
    }
}
