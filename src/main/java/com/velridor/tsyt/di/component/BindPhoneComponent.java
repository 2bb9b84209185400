/*
 * Dagger component that injects BindPhoneActivity from BindPhoneModule plus AppComponent
 * provisions. ActivityScope bindings are created once per built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.BindPhoneModule;
import com.velridor.tsyt.mvp.contract.BindPhoneContract;
import com.velridor.tsyt.mvp.ui.activity.BindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BindPhoneModule.class, dependencies = AppComponent.class)
public interface BindPhoneComponent {
    void inject(BindPhoneActivity activity);

    /**
     * build() throws IllegalStateException unless both view and appComponent were set first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BindPhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        BindPhoneComponent build();
    }
}
