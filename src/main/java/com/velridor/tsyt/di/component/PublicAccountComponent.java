/*
 * Dagger graph for PublicAccountDialogFragment, combining PublicAccountModule, AppComponent's
 * exposed objects and a bound view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.PublicAccountModule;
import com.velridor.tsyt.mvp.contract.PublicAccountContract;
import com.velridor.tsyt.mvp.ui.dialog.PublicAccountDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The component is fragment-scoped, so its scoped instances last for this component's lifetime.
 */
@FragmentScope
@Component(modules = PublicAccountModule.class, dependencies = AppComponent.class)
public interface PublicAccountComponent {
    void inject(PublicAccountDialogFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view argument is bound directly and must not be null.
         */
        @BindsInstance
        Builder view(PublicAccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        PublicAccountComponent build();
    }
}
