/*
 * Dagger graph that injects ProjectPreInfoFragment from ProjectPreInfoModule, AppComponent's
 * exposed objects and a bound view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ProjectPreInfoModule;
import com.velridor.tsyt.mvp.contract.ProjectPreInfoContract;
import com.velridor.tsyt.mvp.ui.fragment.ProjectPreInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ProjectPreInfoModule.class, dependencies = AppComponent.class)
public interface ProjectPreInfoComponent {
    void inject(ProjectPreInfoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view available to any provider that asks for ProjectPreInfoContract.View.
         */
        @BindsInstance
        Builder view(ProjectPreInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call yields an independent graph with its own scoped instances.
         */
        ProjectPreInfoComponent build();
    }
}
