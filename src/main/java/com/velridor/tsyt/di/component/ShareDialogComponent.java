/*
 * Supplies ShareDialogFragment's dependencies through a fragment-scoped graph. AppComponent and
 * ShareDialogModule provide the bindings, and the dialog's contract view is bound through the
 * builder.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ShareDialogModule;
import com.velridor.tsyt.mvp.contract.ShareDialogContract;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ShareDialogModule.class, dependencies = AppComponent.class)
public interface ShareDialogComponent {
    void inject(ShareDialogFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view makes ShareDialogContract.View injectable, so module providers can take
         * it as a parameter.
         */
        @BindsInstance
        Builder view(ShareDialogContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShareDialogComponent build();
    }
}
