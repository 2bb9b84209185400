/*
 * Wires ProjectWebFragment through Dagger with ProjectWebModule bindings, the AppComponent
 * dependency and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ProjectWebModule;
import com.velridor.tsyt.mvp.contract.ProjectWebContract;
import com.velridor.tsyt.mvp.ui.fragment.ProjectWebFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ProjectWebModule.class, dependencies = AppComponent.class)
public interface ProjectWebComponent {
    /**
     * Assigns the fragment's injectable members.
     */
    void inject(ProjectWebFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProjectWebContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new graph on each call, so scoped objects are not shared across builds.
         */
        ProjectWebComponent build();
    }
}
