/*
 * Builds the Dagger graph that injects PwdLoginActivity from PwdLoginModule, AppComponent and a
 * caller-supplied view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.PwdLoginModule;
import com.velridor.tsyt.mvp.contract.PwdLoginContract;
import com.velridor.tsyt.mvp.ui.activity.PwdLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings are cached once per component instance.
 */
@ActivityScope
@Component(modules = PwdLoginModule.class, dependencies = AppComponent.class)
public interface PwdLoginComponent {
    void inject(PwdLoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PwdLoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails unless view and appComponent were both set.
         */
        PwdLoginComponent build();
    }
}
