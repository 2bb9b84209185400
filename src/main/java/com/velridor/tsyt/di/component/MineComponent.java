/*
 * Dagger graph for MineFragment from MineModule and AppComponent's exposed bindings, under
 * fragment scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MineModule;
import com.velridor.tsyt.mvp.contract.MineContract;
import com.velridor.tsyt.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view, and Dagger refuses null.
         */
        @BindsInstance
        Builder view(MineContract.View view);

        /**
         * Required before build(), which fails otherwise.
         */
        Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
