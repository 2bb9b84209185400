/*
 * Dagger component that injects CompanyCertifyFragment using CompanyCertifyModule and AppComponent
 * bindings. FragmentScope instances are shared within one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.CompanyCertifyModule;
import com.velridor.tsyt.mvp.contract.CompanyCertifyContract;
import com.velridor.tsyt.mvp.ui.fragment.CompanyCertifyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CompanyCertifyModule.class, dependencies = AppComponent.class)
public interface CompanyCertifyComponent {
    void inject(CompanyCertifyFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The instance supplied is bound as CompanyCertifyContract.View for the module; null
         * throws NullPointerException.
         */
        @BindsInstance
        Builder view(CompanyCertifyContract.View view);

        Builder appComponent(AppComponent appComponent);

        CompanyCertifyComponent build();
    }
}
