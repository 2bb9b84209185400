/*
 * Dagger graph for InterestFragment, joining InterestModule with the bindings AppComponent
 * exposes, under fragment scope.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.InterestModule;
import com.velridor.tsyt.mvp.contract.InterestContract;
import com.velridor.tsyt.mvp.ui.fragment.InterestFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = InterestModule.class, dependencies = AppComponent.class)
public interface InterestComponent {
    void inject(InterestFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view, and a null argument fails.
         */
        @BindsInstance
        Builder view(InterestContract.View view);

        /**
         * Needed before build(), which throws without it.
         */
        Builder appComponent(AppComponent appComponent);

        InterestComponent build();
    }
}
