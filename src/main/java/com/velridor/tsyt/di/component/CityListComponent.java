/*
 * Dagger component that injects CityListFragment from CityListModule and AppComponent provisions.
 * FragmentScope bindings are cached per built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.CityListModule;
import com.velridor.tsyt.mvp.contract.CityListContract;
import com.velridor.tsyt.mvp.ui.fragment.CityListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CityListModule.class, dependencies = AppComponent.class)
public interface CityListComponent {
    void inject(CityListFragment fragment);

    /**
     * build() throws IllegalStateException if either view or appComponent was skipped.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CityListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CityListComponent build();
    }
}
