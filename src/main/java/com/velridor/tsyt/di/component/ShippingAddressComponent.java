/*
 * Injects ShoppingAddressActivity using ShippingAddressModule and AppComponent. The
 * ShoppingAddressContract.View given to the builder becomes a binding that module providers can
 * request.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.ShippingAddressModule;
import com.velridor.tsyt.mvp.contract.ShoppingAddressContract;
import com.velridor.tsyt.mvp.ui.activity.ShoppingAddressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShippingAddressModule.class, dependencies = AppComponent.class)
public interface ShippingAddressComponent {
    void inject(ShoppingAddressActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShoppingAddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Set both the view and appComponent before this call; the generated build fails if either
         * required input is missing.
         */
        ShippingAddressComponent build();
    }
}
