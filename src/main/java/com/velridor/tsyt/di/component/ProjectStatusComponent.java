/*
 * Dagger graph for ProjectStatusFragment, made of ProjectStatusModule bindings, AppComponent's
 * exposed objects and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ProjectStatusModule;
import com.velridor.tsyt.mvp.contract.ProjectStatusContract;
import com.velridor.tsyt.mvp.ui.fragment.ProjectStatusFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ProjectStatusModule.class, dependencies = AppComponent.class)
public interface ProjectStatusComponent {
    void inject(ProjectStatusFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view under ProjectStatusContract.View, and null is rejected.
         */
        @BindsInstance
        Builder view(ProjectStatusContract.View view);

        /**
         * This dependency is required, and only its provision methods are visible to this graph.
         */
        Builder appComponent(AppComponent appComponent);

        ProjectStatusComponent build();
    }
}
