/*
 * Dagger graph for ProjectInfoFragment, built from ProjectInfoModule, the AppComponent dependency
 * and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ProjectInfoModule;
import com.velridor.tsyt.mvp.contract.ProjectInfoContract;
import com.velridor.tsyt.mvp.ui.fragment.ProjectInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ProjectInfoModule.class, dependencies = AppComponent.class)
public interface ProjectInfoComponent {
    void inject(ProjectInfoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view, and a null argument is rejected.
         */
        @BindsInstance
        Builder view(ProjectInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if the view or the AppComponent was never set.
         */
        ProjectInfoComponent build();
    }
}
