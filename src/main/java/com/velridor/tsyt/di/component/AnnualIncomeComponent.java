/*
 * Dagger component in fragment scope that injects AnnualIncomeFragment using AnnualIncomeModule
 * and the bindings exposed by AppComponent. Its builder takes the AnnualIncomeContract.View as a
 * bound instance and the AppComponent; both must be set before build() is called.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.AnnualIncomeModule;
import com.velridor.tsyt.mvp.contract.AnnualIncomeContract;
import com.velridor.tsyt.mvp.ui.fragment.AnnualIncomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = AnnualIncomeModule.class, dependencies = AppComponent.class)
public interface AnnualIncomeComponent {
    void inject(AnnualIncomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AnnualIncomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        AnnualIncomeComponent build();
    }
}
