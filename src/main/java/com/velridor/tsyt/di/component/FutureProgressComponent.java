/*
 * Dagger graph for FutureProgressActivity, built from FutureProgressModule plus AppComponent's
 * exposed bindings, with one instance of each scoped binding per component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.FutureProgressModule;
import com.velridor.tsyt.mvp.contract.FutureProgressContract;
import com.velridor.tsyt.mvp.ui.activity.FutureProgressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FutureProgressModule.class, dependencies = AppComponent.class)
public interface FutureProgressComponent {
    void inject(FutureProgressActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FutureProgressContract.View view);

        /**
         * Must be set before build(); Dagger's generated builder throws IllegalStateException when
         * it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        FutureProgressComponent build();
    }
}
