/*
 * Dagger graph for NewWelfareDialogFragment that combines NewWelfareDialogModule with
 * AppComponent's bindings, scoped per fragment component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.NewWelfareDialogModule;
import com.velridor.tsyt.mvp.contract.NewWelfareDialogContract;
import com.velridor.tsyt.mvp.ui.dialog.NewWelfareDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewWelfareDialogModule.class, dependencies = AppComponent.class)
public interface NewWelfareDialogComponent {
    void inject(NewWelfareDialogFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view, and null is refused.
         */
        @BindsInstance
        Builder view(NewWelfareDialogContract.View view);

        /**
         * Needed before build(), which fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        NewWelfareDialogComponent build();
    }
}
