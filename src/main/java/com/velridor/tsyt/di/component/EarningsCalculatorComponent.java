/*
 * Dagger component that injects EarningsCalculatorActivity from EarningsCalculatorModule plus
 * AppComponent. ActivityScope bindings are created once per built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.EarningsCalculatorModule;
import com.velridor.tsyt.mvp.contract.EarningsCalculatorContract;
import com.velridor.tsyt.mvp.ui.activity.EarningsCalculatorActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EarningsCalculatorModule.class, dependencies = AppComponent.class)
public interface EarningsCalculatorComponent {
    void inject(EarningsCalculatorActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EarningsCalculatorContract.View view);

        Builder appComponent(AppComponent appComponent);

        EarningsCalculatorComponent build();
    }
}
