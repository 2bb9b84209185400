/*
 * Dagger component that injects CustomCameraActivity from CustomCameraModule and AppComponent
 * provisions. ActivityScope bindings are created once per component instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.CustomCameraModule;
import com.velridor.tsyt.mvp.contract.CustomCameraContract;
import com.velridor.tsyt.mvp.ui.activity.CustomCameraActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CustomCameraModule.class, dependencies = AppComponent.class)
public interface CustomCameraComponent {
    void inject(CustomCameraActivity activity);

    /**
     * build() throws IllegalStateException unless view and appComponent were both supplied.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CustomCameraContract.View view);

        Builder appComponent(AppComponent appComponent);

        CustomCameraComponent build();
    }
}
