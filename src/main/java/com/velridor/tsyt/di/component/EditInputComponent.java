/*
 * Dagger component that injects EditInputActivity from EditInputModule and AppComponent.
 * ActivityScope bindings are cached per built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.EditInputModule;
import com.velridor.tsyt.mvp.contract.EditInputContract;
import com.velridor.tsyt.mvp.ui.activity.EditInputActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EditInputModule.class, dependencies = AppComponent.class)
public interface EditInputComponent {
    void inject(EditInputActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EditInputContract.View view);

        /**
         * Mandatory: build() throws IllegalStateException without it, and only AppComponent's
         * declared provisions are usable.
         */
        Builder appComponent(AppComponent appComponent);

        EditInputComponent build();
    }
}
