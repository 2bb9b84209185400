/*
 * Dagger graph for ProjectDetailFragment, layering ProjectDetailModule bindings over
 * AppComponent's exposed objects, plus a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ProjectDetailModule;
import com.velridor.tsyt.mvp.contract.ProjectDetailContract;
import com.velridor.tsyt.mvp.ui.fragment.ProjectDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings reachable here must use FragmentScope or no scope at all.
 */
@FragmentScope
@Component(modules = ProjectDetailModule.class, dependencies = AppComponent.class)
public interface ProjectDetailComponent {
    /**
     * Fills the fragment's injected members.
     */
    void inject(ProjectDetailFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProjectDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a fresh graph on each call.
         */
        ProjectDetailComponent build();
    }
}
