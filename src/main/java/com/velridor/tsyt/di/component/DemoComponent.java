/*
 * Dagger component that injects DemoActivity from DemoModule plus AppComponent provisions.
 * ActivityScope bindings are cached per component instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.DemoModule;
import com.velridor.tsyt.mvp.contract.DemoContract;
import com.velridor.tsyt.mvp.ui.activity.DemoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DemoModule.class, dependencies = AppComponent.class)
public interface DemoComponent {
    void inject(DemoActivity activity);

    /**
     * build() throws IllegalStateException if view or appComponent was left unset.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DemoContract.View view);

        Builder appComponent(AppComponent appComponent);

        DemoComponent build();
    }
}
