/*
 * Dagger graph for KeyboardDialogFragment that combines KeyboardModule with AppComponent's
 * bindings, scoped per fragment component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.KeyboardModule;
import com.velridor.tsyt.mvp.contract.KeyboardContract;
import com.velridor.tsyt.mvp.ui.dialog.KeyboardDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = KeyboardModule.class, dependencies = AppComponent.class)
public interface KeyboardComponent {
    void inject(KeyboardDialogFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view into the graph as a non-null instance.
         */
        @BindsInstance
        Builder view(KeyboardContract.View view);

        /**
         * Must be supplied, or build() fails.
         */
        Builder appComponent(AppComponent appComponent);

        KeyboardComponent build();
    }
}
