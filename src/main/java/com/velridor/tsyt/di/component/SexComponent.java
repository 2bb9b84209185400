/*
 * Fragment-scoped Dagger graph for SexFragment. It draws on AppComponent and SexModule and binds
 * the fragment's SexContract.View as an instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SexModule;
import com.velridor.tsyt.mvp.contract.SexContract;
import com.velridor.tsyt.mvp.ui.fragment.SexFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SexModule.class, dependencies = AppComponent.class)
public interface SexComponent {
    void inject(SexFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SexContract.View view);

        /**
         * The generated build requires this call and throws IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        SexComponent build();
    }
}
