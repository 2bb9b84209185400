/*
 * Injects ProjectProgressFragment through Dagger using ProjectProgressModule, AppComponent and a
 * caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ProjectProgressModule;
import com.velridor.tsyt.mvp.contract.ProjectProgressContract;
import com.velridor.tsyt.mvp.ui.fragment.ProjectProgressFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in its module must also be FragmentScope, or the graph won't compile.
 */
@FragmentScope
@Component(modules = ProjectProgressModule.class, dependencies = AppComponent.class)
public interface ProjectProgressComponent {
    /**
     * Sets the fragment's injected members.
     */
    void inject(ProjectProgressFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProjectProgressContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws unless both setters ran.
         */
        ProjectProgressComponent build();
    }
}
