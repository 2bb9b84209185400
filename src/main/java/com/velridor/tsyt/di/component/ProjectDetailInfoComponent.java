/*
 * Assembles the per-activity Dagger graph that injects ProjectDetailInfoActivity from
 * ProjectDetailInfoModule, AppComponent and a caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ProjectDetailInfoModule;
import com.velridor.tsyt.mvp.contract.ProjectDetailInfoContract;
import com.velridor.tsyt.mvp.ui.activity.ProjectDetailInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProjectDetailInfoModule.class, dependencies = AppComponent.class)
public interface ProjectDetailInfoComponent {
    void inject(ProjectDetailInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view instance is injected wherever the graph needs a ProjectDetailInfoContract.View.
         */
        @BindsInstance
        Builder view(ProjectDetailInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both setters are required before this succeeds, and it throws otherwise.
         */
        ProjectDetailInfoComponent build();
    }
}
