/*
 * Dagger graph for IndexFragment that combines IndexModule with AppComponent's bindings, with one
 * instance of each scoped binding per component.
 */
package com.velridor.tsyt.di.component;

import com.velridor.tsyt.di.module.IndexModule;
import com.velridor.tsyt.mvp.contract.IndexContract;
import com.velridor.tsyt.mvp.ui.fragment.IndexFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = IndexModule.class, dependencies = AppComponent.class)
public interface IndexComponent {
    void inject(IndexFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view, which Dagger refuses when it is null.
         */
        @BindsInstance
        Builder view(IndexContract.View view);

        Builder appComponent(AppComponent appComponent);

        IndexComponent build();
    }
}
