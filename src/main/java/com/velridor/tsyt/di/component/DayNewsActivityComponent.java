/*
 * Dagger component that injects DayNewsActivity from DayNewsActivityModule plus AppComponent
 * bindings. ActivityScope instances are shared within one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.DayNewsActivityModule;
import com.velridor.tsyt.mvp.contract.DayNewsActivityContract;
import com.velridor.tsyt.mvp.ui.activity.DayNewsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DayNewsActivityModule.class, dependencies = AppComponent.class)
public interface DayNewsActivityComponent {
    void inject(DayNewsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given instance serves as DayNewsActivityContract.View throughout this graph; null
         * throws NullPointerException.
         */
        @BindsInstance
        Builder view(DayNewsActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        DayNewsActivityComponent build();
    }
}
