/*
 * Dagger graph for HomeVideoFragment, joining HomeVideoModule with AppComponent's bindings; scoped
 * bindings exist once per component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.HomeVideoModule;
import com.velridor.tsyt.mvp.contract.HomeVideoContract;
import com.velridor.tsyt.mvp.ui.fragment.HomeVideoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeVideoModule.class, dependencies = AppComponent.class)
public interface HomeVideoComponent {
    void inject(HomeVideoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view into the graph, and a null argument fails.
         */
        @BindsInstance
        Builder view(HomeVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeVideoComponent build();
    }
}
