/*
 * Dagger graph for ProductionFragment, combining ProductionModule, the AppComponent dependency and
 * a bound view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ProductionModule;
import com.velridor.tsyt.mvp.contract.ProductionContract;
import com.velridor.tsyt.mvp.ui.fragment.ProductionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Because the component is fragment-scoped, its scoped bindings live as long as this component
 * instance.
 */
@FragmentScope
@Component(modules = ProductionModule.class, dependencies = AppComponent.class)
public interface ProductionComponent {
    void inject(ProductionFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * A null view is refused unless the parameter is marked nullable.
         */
        @BindsInstance
        Builder view(ProductionContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductionComponent build();
    }
}
