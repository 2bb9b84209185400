/*
 * Builds the fragment-scoped Dagger graph for ProjectPreviewActorFragment from
 * ProjectPreviewActorModule, the AppComponent dependency and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ProjectPreviewActorModule;
import com.velridor.tsyt.mvp.contract.ProjectPreviewActorContract;
import com.velridor.tsyt.mvp.ui.fragment.ProjectPreviewActorFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ProjectPreviewActorModule.class, dependencies = AppComponent.class)
public interface ProjectPreviewActorComponent {
    /**
     * Fills the fragment's injected fields from this graph.
     */
    void inject(ProjectPreviewActorFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Null is refused here.
         */
        @BindsInstance
        Builder view(ProjectPreviewActorContract.View view);

        /**
         * This setter is mandatory, and build() throws IllegalStateException when it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        ProjectPreviewActorComponent build();
    }
}
