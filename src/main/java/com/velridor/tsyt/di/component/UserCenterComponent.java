/*
 * Injects UserCenterActivity. The activity-scoped graph merges AppComponent's bindings with
 * UserCenterModule and binds the UserCenterContract.View supplied at build time.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.UserCenterModule;
import com.velridor.tsyt.mvp.contract.UserCenterContract;
import com.velridor.tsyt.mvp.ui.activity.UserCenterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UserCenterModule.class, dependencies = AppComponent.class)
public interface UserCenterComponent {
    void inject(UserCenterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both the view and appComponent must be set before this call, or the generated build
         * fails.
         */
        UserCenterComponent build();
    }
}
