/*
 * Wires TestLaucherActivity into Dagger. Bindings come from AppComponent and TestLaucherModule,
 * and the TestLaucherContract.View supplied to the builder is available to that module's
 * providers.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.TestLaucherModule;
import com.velridor.tsyt.mvp.contract.TestLaucherContract;
import com.velridor.tsyt.mvp.ui.activity.TestLaucherActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TestLaucherModule.class, dependencies = AppComponent.class)
public interface TestLaucherComponent {
    void inject(TestLaucherActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TestLaucherContract.View view);

        /**
         * A required dependency: omitting it makes the generated build fail with
         * IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        TestLaucherComponent build();
    }
}
