/*
 * Dagger graph for HomeFragment that combines HomeModule with the bindings AppComponent exposes,
 * under fragment scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.HomeModule;
import com.velridor.tsyt.mvp.contract.HomeContract;
import com.velridor.tsyt.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as a non-null instance.
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        /**
         * Required: build() throws IllegalStateException if it was never set.
         */
        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
