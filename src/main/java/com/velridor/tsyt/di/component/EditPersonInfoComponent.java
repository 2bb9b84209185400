/*
 * Dagger component that injects EditPersonInfoActivity from EditPersonInfoModule plus AppComponent
 * provisions. ActivityScope bindings are created once per component instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.EditPersonInfoModule;
import com.velridor.tsyt.mvp.contract.EditPersonInfoContract;
import com.velridor.tsyt.mvp.ui.activity.EditPersonInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EditPersonInfoModule.class, dependencies = AppComponent.class)
public interface EditPersonInfoComponent {
    void inject(EditPersonInfoActivity activity);

    /**
     * build() fails with IllegalStateException when view or appComponent was not provided.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EditPersonInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        EditPersonInfoComponent build();
    }
}
