/*
 * Dagger graph for MainPagerFragment that combines MainPagerModule with AppComponent's bindings,
 * with scoped objects living once per component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.MainPagerModule;
import com.velridor.tsyt.mvp.contract.MainPagerContract;
import com.velridor.tsyt.mvp.ui.fragment.MainPagerFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MainPagerModule.class, dependencies = AppComponent.class)
public interface MainPagerComponent {
    void inject(MainPagerFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable, and a null argument fails.
         */
        @BindsInstance
        Builder view(MainPagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainPagerComponent build();
    }
}
