/*
 * Dagger graph for StoreActivity. Bindings come from AppComponent and StoreModule, and the
 * StoreContract.View passed to the builder is available to that module's providers.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.StoreModule;
import com.velridor.tsyt.mvp.contract.StoreContract;
import com.velridor.tsyt.mvp.ui.activity.StoreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = StoreModule.class, dependencies = AppComponent.class)
public interface StoreComponent {
    void inject(StoreActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must be called first, in any order, or the generated build fails.
         */
        StoreComponent build();
    }
}
