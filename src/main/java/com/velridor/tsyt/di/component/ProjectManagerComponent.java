/*
 * Wires ProjectManagerActivity through Dagger from ProjectManagerModule bindings, the app-wide
 * AppComponent and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ProjectManagerModule;
import com.velridor.tsyt.mvp.contract.ProjectManagerContract;
import com.velridor.tsyt.mvp.ui.activity.ProjectManagerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings are kept once per component instance.
 */
@ActivityScope
@Component(modules = ProjectManagerModule.class, dependencies = AppComponent.class)
public interface ProjectManagerComponent {
    /**
     * Assigns the activity's injectable members, so build the component with both setters first.
     */
    void inject(ProjectManagerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProjectManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProjectManagerComponent build();
    }
}
