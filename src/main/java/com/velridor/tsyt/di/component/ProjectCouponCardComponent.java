/*
 * Dagger wiring for ProjectCouponCardActivity, which pulls screen bindings from
 * ProjectCouponCardModule and shared ones from AppComponent, with the view bound at build time.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ProjectCouponCardModule;
import com.velridor.tsyt.mvp.contract.ProjectCouponCardContract;
import com.velridor.tsyt.mvp.ui.activity.ProjectCouponCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProjectCouponCardModule.class, dependencies = AppComponent.class)
public interface ProjectCouponCardComponent {
    void inject(ProjectCouponCardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the caller's view to the graph under the contract's View type.
         */
        @BindsInstance
        Builder view(ProjectCouponCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails if either setter was skipped.
         */
        ProjectCouponCardComponent build();
    }
}
