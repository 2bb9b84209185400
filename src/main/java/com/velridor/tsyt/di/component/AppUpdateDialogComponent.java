/*
 * Dagger component in fragment scope that injects AppUpdateDialogFragment using
 * AppUpdateDialogModule and the bindings exposed by AppComponent. Its builder takes the
 * AppUpdateDialogContract.View as a bound instance and the AppComponent; both must be set before
 * build() is called.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.AppUpdateDialogModule;
import com.velridor.tsyt.mvp.contract.AppUpdateDialogContract;
import com.velridor.tsyt.mvp.ui.dialog.AppUpdateDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = AppUpdateDialogModule.class, dependencies = AppComponent.class)
public interface AppUpdateDialogComponent {
    void inject(AppUpdateDialogFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AppUpdateDialogContract.View view);

        Builder appComponent(AppComponent appComponent);

        AppUpdateDialogComponent build();
    }
}
