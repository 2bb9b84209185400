/*
 * Dagger graph for LaunchActivity, built from LaunchModule and the bindings AppComponent exposes,
 * under activity scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.LaunchModule;
import com.velridor.tsyt.mvp.contract.LaunchContract;
import com.velridor.tsyt.mvp.ui.activity.LaunchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LaunchModule.class, dependencies = AppComponent.class)
public interface LaunchComponent {
    void inject(LaunchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view, and Dagger rejects null.
         */
        @BindsInstance
        Builder view(LaunchContract.View view);

        /**
         * Required before build(), which throws otherwise.
         */
        Builder appComponent(AppComponent appComponent);

        LaunchComponent build();
    }
}
