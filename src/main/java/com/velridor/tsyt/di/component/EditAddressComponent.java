/*
 * Dagger component that injects EditAddressActivity from EditAddressModule plus AppComponent
 * bindings. ActivityScope instances are shared within one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.EditAddressModule;
import com.velridor.tsyt.mvp.contract.EditAddressContract;
import com.velridor.tsyt.mvp.ui.activity.EditAddressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EditAddressModule.class, dependencies = AppComponent.class)
public interface EditAddressComponent {
    void inject(EditAddressActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies EditAddressContract.View to the module's providers; null throws
         * NullPointerException.
         */
        @BindsInstance
        Builder view(EditAddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        EditAddressComponent build();
    }
}
