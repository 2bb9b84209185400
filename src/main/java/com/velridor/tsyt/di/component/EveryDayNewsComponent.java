/*
 * Dagger component that injects EveryDayNewsActivity from EveryDayNewsModule and AppComponent
 * bindings. ActivityScope instances live as long as one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.EveryDayNewsModule;
import com.velridor.tsyt.mvp.contract.EveryDayNewsContract;
import com.velridor.tsyt.mvp.ui.activity.EveryDayNewsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EveryDayNewsModule.class, dependencies = AppComponent.class)
public interface EveryDayNewsComponent {
    void inject(EveryDayNewsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given object is bound as EveryDayNewsContract.View; passing null throws
         * NullPointerException.
         */
        @BindsInstance
        Builder view(EveryDayNewsContract.View view);

        Builder appComponent(AppComponent appComponent);

        EveryDayNewsComponent build();
    }
}
