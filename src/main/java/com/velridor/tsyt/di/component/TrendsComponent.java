/*
 * Fragment-scoped graph for TrendsFragment. It combines AppComponent with TrendsModule and binds
 * the fragment's TrendsContract.View through the builder.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.TrendsModule;
import com.velridor.tsyt.mvp.contract.TrendsContract;
import com.velridor.tsyt.mvp.ui.fragment.TrendsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TrendsModule.class, dependencies = AppComponent.class)
public interface TrendsComponent {
    void inject(TrendsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Passing null here throws NullPointerException, because the binding is not declared
         * nullable.
         */
        @BindsInstance
        Builder view(TrendsContract.View view);

        Builder appComponent(AppComponent appComponent);

        TrendsComponent build();
    }
}
