/*
 * Provides RevisePwdActivity's dependencies. The activity-scoped graph combines AppComponent with
 * RevisePwdModule, and the view bound through the builder can be injected wherever that module
 * needs it.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.RevisePwdModule;
import com.velridor.tsyt.mvp.contract.RevisePwdContract;
import com.velridor.tsyt.mvp.ui.activity.RevisePwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RevisePwdModule.class, dependencies = AppComponent.class)
public interface RevisePwdComponent {
    void inject(RevisePwdActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RevisePwdContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both the view and appComponent setters must be called first, in any order, or the
         * generated build fails.
         */
        RevisePwdComponent build();
    }
}
