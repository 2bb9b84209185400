/*
 * Injects ProjectDiscussFragment with ProjectDiscussModule bindings, AppComponent's shared objects
 * and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ProjectDiscussModule;
import com.velridor.tsyt.mvp.contract.ProjectDiscussContract;
import com.velridor.tsyt.mvp.ui.fragment.ProjectDiscussFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope keeps scoped instances for the life of this component, with one set per build.
 */
@FragmentScope
@Component(modules = ProjectDiscussModule.class, dependencies = AppComponent.class)
public interface ProjectDiscussComponent {
    void inject(ProjectDiscussFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProjectDiscussContract.View view);

        /**
         * This dependency is required, and only AppComponent's provision methods reach this graph.
         */
        Builder appComponent(AppComponent appComponent);

        ProjectDiscussComponent build();
    }
}
