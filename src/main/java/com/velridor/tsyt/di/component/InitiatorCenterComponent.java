/*
 * Dagger graph for InitiatorCenterActivity that joins InitiatorCenterModule with AppComponent's
 * bindings, scoped to one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.InitiatorCenterModule;
import com.velridor.tsyt.mvp.contract.InitiatorCenterContract;
import com.velridor.tsyt.mvp.ui.activity.InitiatorCenterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InitiatorCenterModule.class, dependencies = AppComponent.class)
public interface InitiatorCenterComponent {
    void inject(InitiatorCenterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance, and null fails.
         */
        @BindsInstance
        Builder view(InitiatorCenterContract.View view);

        /**
         * Required before build(), which throws IllegalStateException otherwise.
         */
        Builder appComponent(AppComponent appComponent);

        InitiatorCenterComponent build();
    }
}
