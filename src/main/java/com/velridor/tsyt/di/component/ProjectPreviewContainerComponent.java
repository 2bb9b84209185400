/*
 * Dagger component that injects ProjectPreviewContainerActivity, combining
 * ProjectPreviewContainerModule bindings with AppComponent's shared objects and a caller-supplied
 * view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ProjectPreviewContainerModule;
import com.velridor.tsyt.mvp.contract.ProjectPreviewContainerContract;
import com.velridor.tsyt.mvp.ui.activity.ProjectPreviewContainerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Because the component is activity-scoped, its scoped bindings live as long as this component
 * instance.
 */
@ActivityScope
@Component(modules = ProjectPreviewContainerModule.class, dependencies = AppComponent.class)
public interface ProjectPreviewContainerComponent {
    void inject(ProjectPreviewContainerActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is bound directly and handed to any provider that needs the contract's
         * View.
         */
        @BindsInstance
        Builder view(ProjectPreviewContainerContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProjectPreviewContainerComponent build();
    }
}
