/*
 * Dagger wiring for ReceiveAccountActivity, built from ReceiveAccountModule, the AppComponent
 * dependency and a bound view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ReceiveAccountModule;
import com.velridor.tsyt.mvp.contract.ReceiveAccountContract;
import com.velridor.tsyt.mvp.ui.activity.ReceiveAccountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings live once per component instance and are fresh on every build.
 */
@ActivityScope
@Component(modules = ReceiveAccountModule.class, dependencies = AppComponent.class)
public interface ReceiveAccountComponent {
    /**
     * Assigns the activity's injected fields, and both builder setters must run first.
     */
    void inject(ReceiveAccountActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReceiveAccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReceiveAccountComponent build();
    }
}
