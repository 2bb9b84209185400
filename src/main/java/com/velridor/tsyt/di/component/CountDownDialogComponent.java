/*
 * Dagger component that injects CountDownDialogFragment from CountDownDialogModule and
 * AppComponent. FragmentScope bindings are shared within one component instance.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.CountDownDialogModule;
import com.velridor.tsyt.mvp.contract.CountDownDialogContract;
import com.velridor.tsyt.mvp.ui.dialog.CountDownDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CountDownDialogModule.class, dependencies = AppComponent.class)
public interface CountDownDialogComponent {
    void inject(CountDownDialogFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CountDownDialogContract.View view);

        /**
         * Required: without it build() throws IllegalStateException, and only AppComponent's
         * declared provisions become available.
         */
        Builder appComponent(AppComponent appComponent);

        CountDownDialogComponent build();
    }
}
