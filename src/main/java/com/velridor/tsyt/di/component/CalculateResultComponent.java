/*
 * Dagger component that injects CalculateResultActivity from CalculateResultModule and
 * AppComponent bindings. ActivityScope bindings are cached per built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.CalculateResultModule;
import com.velridor.tsyt.mvp.contract.CalculateResultContract;
import com.velridor.tsyt.mvp.ui.activity.CalculateResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CalculateResultModule.class, dependencies = AppComponent.class)
public interface CalculateResultComponent {
    void inject(CalculateResultActivity activity);

    /**
     * build() fails with IllegalStateException if view or appComponent is missing, so both setters
     * must run before it.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CalculateResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        CalculateResultComponent build();
    }
}
