/*
 * Dagger component in activity scope that injects AddCardActivity from AddCardModule plus the
 * bindings exposed by AppComponent. Before build(), the builder must receive the
 * AddCardContract.View, bound directly as an instance, and the AppComponent dependency.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.AddCardModule;
import com.velridor.tsyt.mvp.contract.AddCardContract;
import com.velridor.tsyt.mvp.ui.activity.AddCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddCardModule.class, dependencies = AppComponent.class)
public interface AddCardComponent {
    void inject(AddCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddCardComponent build();
    }
}
