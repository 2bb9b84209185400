/*
 * Dagger graph for ProjectOfferBuyFragment that joins OfferBuyProjectModule with AppComponent's
 * exposed bindings, under fragment scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.OfferBuyProjectModule;
import com.velridor.tsyt.mvp.contract.ProjectOfferBuyContract;
import com.velridor.tsyt.mvp.ui.fragment.ProjectOfferBuyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = OfferBuyProjectModule.class, dependencies = AppComponent.class)
public interface OfferBuyProjectComponent {
    void inject(ProjectOfferBuyFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view type comes from ProjectOfferBuyContract, and the given instance must be
         * non-null.
         */
        @BindsInstance
        Builder view(ProjectOfferBuyContract.View view);

        /**
         * Required before build(), which throws otherwise.
         */
        Builder appComponent(AppComponent appComponent);

        OfferBuyProjectComponent build();
    }
}
