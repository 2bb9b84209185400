/*
 * Dagger graph for InputCodeActivity that combines InputCodeModule with AppComponent's bindings,
 * with scoped objects held once per component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.InputCodeModule;
import com.velridor.tsyt.mvp.contract.InputCodeContract;
import com.velridor.tsyt.mvp.ui.activity.InputCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InputCodeModule.class, dependencies = AppComponent.class)
public interface InputCodeComponent {
    void inject(InputCodeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the non-null view injectable.
         */
        @BindsInstance
        Builder view(InputCodeContract.View view);

        /**
         * A required dependency that build() checks for.
         */
        Builder appComponent(AppComponent appComponent);

        InputCodeComponent build();
    }
}
