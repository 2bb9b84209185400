/*
 * Provides SigninDialogFragment's dependencies. The fragment-scoped graph merges AppComponent's
 * bindings with SigninDialogModule and exposes the view passed to the builder.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.SigninDialogModule;
import com.velridor.tsyt.mvp.contract.SigninDialogContract;
import com.velridor.tsyt.mvp.ui.dialog.SigninDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in SigninDialogModule with this scope are held once per component instance and rebuilt
 * with each new component.
 */
@FragmentScope
@Component(modules = SigninDialogModule.class, dependencies = AppComponent.class)
public interface SigninDialogComponent {
    void inject(SigninDialogFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SigninDialogContract.View view);

        Builder appComponent(AppComponent appComponent);

        SigninDialogComponent build();
    }
}
