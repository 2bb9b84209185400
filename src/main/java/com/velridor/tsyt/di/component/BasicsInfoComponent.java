/*
 * Dagger component that injects BasicsInfoFragment. It combines BasicsInfoModule with the bindings
 * AppComponent exposes, and FragmentScope bindings live as long as one built component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.BasicsInfoModule;
import com.velridor.tsyt.mvp.contract.BasicsInfoContract;
import com.velridor.tsyt.mvp.ui.fragment.BasicsInfoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BasicsInfoModule.class, dependencies = AppComponent.class)
public interface BasicsInfoComponent {
    void inject(BasicsInfoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here is what the graph supplies for BasicsInfoContract.View; null
         * throws NullPointerException.
         */
        @BindsInstance
        Builder view(BasicsInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        BasicsInfoComponent build();
    }
}
