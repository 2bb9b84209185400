/*
 * Dagger component that injects DayNewsDetailActivity from DayNewsDetailActivityModule and
 * AppComponent. ActivityScope bindings live as long as one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.DayNewsDetailActivityModule;
import com.velridor.tsyt.mvp.contract.DayNewsDetailActivityContract;
import com.velridor.tsyt.mvp.ui.activity.DayNewsDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DayNewsDetailActivityModule.class, dependencies = AppComponent.class)
public interface DayNewsDetailActivityComponent {
    void inject(DayNewsDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DayNewsDetailActivityContract.View view);

        /**
         * Without this call build() throws IllegalStateException; only AppComponent's declared
         * provisions reach this graph.
         */
        Builder appComponent(AppComponent appComponent);

        DayNewsDetailActivityComponent build();
    }
}
