/*
 * Dagger component for the web detail dialog fragment. It is built from the fragment's view and
 * AppComponent, uses WebDetailDialogModule, and inject fills the fragment's @Inject fields.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.WebDetailDialogModule;
import com.velridor.tsyt.mvp.contract.WebDetailDialogContract;
import com.velridor.tsyt.mvp.ui.dialog.WebDetailDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = WebDetailDialogModule.class, dependencies = AppComponent.class)
public interface WebDetailDialogComponent {
    void inject(WebDetailDialogFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WebDetailDialogContract.View view);

        Builder appComponent(AppComponent appComponent);

        WebDetailDialogComponent build();
    }
}
