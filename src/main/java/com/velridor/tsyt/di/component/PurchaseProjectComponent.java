/*
 * Dagger graph for PurchaseProjectActivity, composed of PurchaseProjectModule, the AppComponent
 * dependency and a bound view.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.PurchaseProjectModule;
import com.velridor.tsyt.mvp.contract.PurchaseProjectContract;
import com.velridor.tsyt.mvp.ui.activity.PurchaseProjectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PurchaseProjectModule.class, dependencies = AppComponent.class)
public interface PurchaseProjectComponent {
    void inject(PurchaseProjectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound directly rather than built by Dagger, and it cannot be null.
         */
        @BindsInstance
        Builder view(PurchaseProjectContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if either setter is missing.
         */
        PurchaseProjectComponent build();
    }
}
