/*
 * Dagger component that injects ExchangeActivity from ExchangeModule plus AppComponent.
 * ActivityScope bindings are reused within one component instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ExchangeModule;
import com.velridor.tsyt.mvp.contract.ExchangeContract;
import com.velridor.tsyt.mvp.ui.activity.ExchangeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ExchangeModule.class, dependencies = AppComponent.class)
public interface ExchangeComponent {
    void inject(ExchangeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ExchangeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExchangeComponent build();
    }
}
