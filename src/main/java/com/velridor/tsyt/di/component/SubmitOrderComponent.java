/*
 * Connects SubmitOrderActivity to a Dagger graph built from AppComponent and SubmitOrderModule.
 * The activity's contract view is bound as an instance, so module providers can request it.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SubmitOrderModule;
import com.velridor.tsyt.mvp.contract.SubmitOrderContract;
import com.velridor.tsyt.mvp.ui.activity.SubmitOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in SubmitOrderModule are cached for the life of each component instance, not
 * shared across instances.
 */
@ActivityScope
@Component(modules = SubmitOrderModule.class, dependencies = AppComponent.class)
public interface SubmitOrderComponent {
    void inject(SubmitOrderActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SubmitOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        SubmitOrderComponent build();
    }
}
